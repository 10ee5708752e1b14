/*
 * Counts null and zero-length sequences as empty and any other length as not empty.
 */
package com.eltalor.dialog;

public class UtilTool {


	public static boolean isEmpty(CharSequence cs) {
		if (cs == null) {
			return true;
		} else {
			if (cs.length() == 0) {
				return true;
			} else {
				return false;
			}
		}
	}
}
