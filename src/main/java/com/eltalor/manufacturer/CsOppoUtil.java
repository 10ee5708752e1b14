/*
 * Declares a public class in the manufacturer package that has no fields or methods.
 */
package com.eltalor.manufacturer;

public class CsOppoUtil {
}
