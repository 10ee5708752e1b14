package com.eltalor.date_select;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTool {

    /**
     * Formats a time in milliseconds with a strftime-style pattern in the default time zone:
     * %Y year, %m month, %d day, %H hour, %M minute, %S second, %% a percent sign. Other text is
     * kept as it is, so "%Y-%m-%d" gives "2024-05-01".
     */
    public static String getDateTime(long timeMillis, String format) {
        return new SimpleDateFormat(toJavaPattern(format), Locale.getDefault()).format(new Date(timeMillis));
    }

    private static String toJavaPattern(String format) {
        StringBuilder pattern = new StringBuilder();
        StringBuilder literal = new StringBuilder();
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            String field = null;
            if (c == '%' && i + 1 < format.length()) {
                switch (format.charAt(i + 1)) {
                    case 'Y': field = "yyyy"; break;
                    case 'm': field = "MM"; break;
                    case 'd': field = "dd"; break;
                    case 'H': field = "HH"; break;
                    case 'M': field = "mm"; break;
                    case 'S': field = "ss"; break;
                    case '%': literal.append('%'); i++; continue;
                }
            }
            if (field != null) {
                appendLiteral(pattern, literal);
                pattern.append(field);
                i++;
            } else {
                literal.append(c);
            }
        }
        appendLiteral(pattern, literal);
        return pattern.toString();
    }

    /**
     * Quotes plain text for SimpleDateFormat, doubling any single quote inside it.
     */
    private static void appendLiteral(StringBuilder pattern, StringBuilder literal) {
        if (literal.length() > 0) {
            pattern.append('\'').append(literal.toString().replace("'", "''")).append('\'');
            literal.setLength(0);
        }
    }
}
