/*
 * Stand-in for the native pinyin engine (the "pinyin" and "t9_pinyin" schemas) that the keyboard
 * module com.valmetia.imemodule was built on; that engine is not served. This one builds a
 * syllable -> characters table once from pinyin4j (PinyinHelper.toHanyuPinyinStringArray over the
 * common CJK range U+4E00..U+9FA5), caches it, and answers whole syllables only: no words, no
 * phrases, no learning. Characters in COMMON come first, in that order; the rest follow by code point.
 */
package stubs.pinyin;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PinyinDecoder {
    public static final String SCHEMA_PINYIN = "pinyin";
    public static final String SCHEMA_T9 = "t9_pinyin";

    /** Common characters, roughly most used first; they rank ahead of all others. */
    private static final String COMMON =
            "的一是不了人我在有他这个们中来上大为和国地到以说时要就出会可也你对生能而子那得于着下自之年过发后作里用道行所然家种事成方多经么去法学如都同现当没动面起看定天分还进好小部其些主样理心她本前开但因只从想实日军者意无力它与长把机十民第公此已工使情明性知全三又关点正业外将两高间由问很最重并物手应战向头文体政美相见被利什二等产或新己制身果加西斯月话合回特代内信表化老给世位次度门任常先海通教儿原东声提立及比员解水名真论处走义各入几口认条平系气题活尔更别打女变四神总何电数安少报才结反受目太量再感建务做接必场件计管期市直德资命山金指克许统区保至队形社便空决治展马科司五基眼书非则听白却界达光放强即像难且权思王象完设式色路记南品住告类求据程北边死张该交规万取拉格望觉术领共确传师观清今切院让识候带导争运笑飞风步改收根干造言联持组每济车亲极林服快办议往元英士证近失转夫令准布始怎呢存未远叫台单影具罗字爱击流备兵连调深商算质团集百需价花党华城石级整府离况亚请技际约示复病息究线似官火断精满支视消越器容照须九增研写称企八功吗包片史委乎查轻易早曾除农找装广显吧阿李标谈吃图念六引历首医局突专费号尽另周较注语仅考落青随选列武红响虽推势参希古众构房半节土投某案黑维革划敌致陈律足态护七兴派孩验责营星够章音跟志底站严巴例防族供效续施留讲型料终答紧黄绝奇察母京段依批群项故按河米围江织害斗双境客纪采举杀攻父苏密低朝友诉止细愿千值仍男钱破网热助倒育属坐帝限船脸职速刻乐否刚威毛状率甚独球般普怕弹校苦创假久错承印晚兰试股拿脑预谁益阳若哪微尼继送急血惊伤素药适波夜省初喜卫源食险待述陆习置居劳财环排福纳欢雷警获模充负云停木游龙树疑层冷洲冲射略范竟句室异激汉村哈策演简卡罪判担州静退既衣您宗积余痛检差富灵协角占配征修皮挥胜降阶审沉坚善妈刘读啊超免压银买皇养伊怀执副乱抗犯追帮宣佛岁航优怪香著田铁控税左右份穿艺背阵草脚概恶块顿敢守酒岛托央户烈洋哥索胡款靠评版宝座释景顾弟登货互付伯慢欧换闻危忙核暗姐介坏讨丽良序升监临亮露永呼味野架域沙掉括舰鱼杂误湖钟奥冒午晓宁羽丝伙短玩吃喝睡觉饭哦嗯呀啦哎嘿嗨嘛么晚安早谢咱俩宝贝亲爱乖抱吻想念喜欢漂亮帅聊天哭累饿困";

    private static PinyinDecoder sInstance;

    private final Map<String, List<String>> syllableChars = new HashMap<>();
    private final Map<String, List<String>> digitSyllables = new HashMap<>();
    private final Map<String, Integer> syllableRank = new HashMap<>();
    private volatile boolean loaded;
    private volatile String schema = SCHEMA_PINYIN;

    public static synchronized PinyinDecoder getInstance() {
        if (sInstance == null) {
            sInstance = new PinyinDecoder();
        }
        return sInstance;
    }

    public void setSchema(String schema) {
        this.schema = SCHEMA_T9.equals(schema) ? SCHEMA_T9 : SCHEMA_PINYIN;
    }

    public boolean isT9() {
        return SCHEMA_T9.equals(schema);
    }

    /** Builds the table (about a second); later calls return at once. */
    public synchronized void preload() {
        if (loaded) {
            return;
        }
        Map<String, Set<Character>> table = new HashMap<>();
        for (char c = 0x4E00; c <= 0x9FA5; c++) {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c);
            if (readings == null) {
                continue;
            }
            for (String reading : readings) {
                String syllable = reading.replaceAll("[0-9]", "").replace("u:", "v");
                if (!syllable.matches("[a-z]+")) {
                    continue;
                }
                Set<Character> chars = table.get(syllable);
                if (chars == null) {
                    chars = new LinkedHashSet<>();
                    table.put(syllable, chars);
                }
                chars.add(c);
            }
        }
        Comparator<Character> byRank = Comparator.comparingInt(PinyinDecoder::rank);
        for (Map.Entry<String, Set<Character>> entry : table.entrySet()) {
            List<Character> chars = new ArrayList<>(entry.getValue());
            chars.sort(byRank);
            List<String> out = new ArrayList<>(chars.size());
            for (Character ch : chars) {
                out.add(String.valueOf(ch));
            }
            syllableChars.put(entry.getKey(), out);
            syllableRank.put(entry.getKey(), rank(chars.get(0)));
            String digits = toDigits(entry.getKey());
            List<String> syllables = digitSyllables.get(digits);
            if (syllables == null) {
                syllables = new ArrayList<>();
                digitSyllables.put(digits, syllables);
            }
            syllables.add(entry.getKey());
        }
        for (List<String> syllables : digitSyllables.values()) {
            syllables.sort(Comparator.comparingInt(syllableRank::get));
        }
        loaded = true;
    }

    /**
     * Candidates for the typed input: letters for the "pinyin" schema, digits 2-9 for "t9_pinyin".
     * The longest leading part that is a whole syllable is matched; when none is, every syllable
     * that starts with the input counts. fixedSyllable (T9 only, may be null) picks one of the
     * letter syllables the leading digits spell.
     */
    public Result search(String input, String fixedSyllable) {
        preload();
        if (input == null || input.isEmpty()) {
            return new Result("", 0, Collections.<String>emptyList(), Collections.<String>emptyList());
        }
        boolean t9 = isT9();
        if (t9 && fixedSyllable != null && input.startsWith(toDigits(fixedSyllable))
                && syllableChars.containsKey(fixedSyllable)) {
            List<String> one = Collections.singletonList(fixedSyllable);
            return result(input, fixedSyllable.length(), one, t9);
        }
        for (int end = input.length(); end > 0; end--) {
            String head = input.substring(0, end);
            List<String> syllables;
            if (t9) {
                syllables = digitSyllables.get(head);
            } else {
                syllables = syllableChars.containsKey(head) ? Collections.singletonList(head) : null;
            }
            if (syllables != null && !syllables.isEmpty()) {
                return result(input, end, syllables, t9);
            }
        }
        List<String> starting = new ArrayList<>();
        for (String syllable : syllableChars.keySet()) {
            if ((t9 ? toDigits(syllable) : syllable).startsWith(input)) {
                starting.add(syllable);
            }
        }
        starting.sort(Comparator.comparingInt(syllableRank::get));
        return result(input, input.length(), starting, t9);
    }

    private Result result(String input, int consumed, List<String> syllables, boolean t9) {
        List<String> candidates = new ArrayList<>();
        if (syllables.size() == 1) {
            candidates.addAll(syllableChars.get(syllables.get(0)));
        } else {
            Set<String> merged = new LinkedHashSet<>();
            for (String syllable : syllables) {
                merged.addAll(syllableChars.get(syllable));
            }
            candidates.addAll(merged);
            candidates.sort(Comparator.comparingInt(s -> rank(s.charAt(0))));
        }
        String display;
        if (t9 && !syllables.isEmpty() && consumed == syllables.get(0).length()) {
            display = syllables.get(0) + input.substring(consumed);
        } else {
            display = input;
        }
        return new Result(display, consumed, syllables, candidates);
    }

    /** Letter -> T9 digit: abc 2, def 3, ghi 4, jkl 5, mno 6, pqrs 7, tuv 8 (and v for ü), wxyz 9. */
    public static String toDigits(String letters) {
        StringBuilder sb = new StringBuilder(letters.length());
        for (char c : letters.toCharArray()) {
            sb.append("22233344455566677778889999".charAt(c - 'a'));
        }
        return sb.toString();
    }

    private static int rank(char c) {
        int i = COMMON.indexOf(c);
        return i >= 0 ? i : COMMON.length() + c;
    }

    public static final class Result {
        /** What the composing strip shows: the letters, or for T9 the first syllable and the digits left. */
        public final String display;
        /** How many leading input characters the candidates stand for. */
        public final int consumed;
        /** The letter syllables matched (several for T9 digits). */
        public final List<String> syllables;
        public final List<String> candidates;

        Result(String display, int consumed, List<String> syllables, List<String> candidates) {
            this.display = display;
            this.consumed = consumed;
            this.syllables = syllables;
            this.candidates = candidates;
        }
    }
}
