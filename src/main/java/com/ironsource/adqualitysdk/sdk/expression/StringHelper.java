/*
 * Stateless string utilities. Versions compare numerically part by part. split and splitWithList
 * use literal separators, and format and formatWithList feed String.format, optionally dropping
 * blank lines through finish.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * String helpers of the engine and its scripts: dotted version comparison, splitting and formatting.
 */
public final class StringHelper {

    private StringHelper() {
    }

    /**
     * Compares two dotted versions part by part as numbers (a missing part counts as 0).
     *
     * @return a negative number, zero or a positive number as the first is lower, equal or higher
     */
    public static int compareVersions(String first, String second) {
        // Splits on literal dots; an empty version becomes one empty part, which counts as 0.
        String[] firstParts = first.split("\\.");
        String[] secondParts = second.split("\\.");
        int length = Math.max(firstParts.length, secondParts.length);
        for (int i = 0; i < length; i++) {
            // Missing parts count as 0, so "1.2" equals "1.2.0"; in "1.10" against "1.9", 10 > 9
            // makes the first higher.
            long firstPart = i < firstParts.length ? toNumber(firstParts[i]) : 0L;
            long secondPart = i < secondParts.length ? toNumber(secondParts[i]) : 0L;
            if (firstPart != secondPart) {
                // Only -1, 0 or 1 are ever returned.
                return firstPart < secondPart ? -1 : 1;
            }
        }
        return 0;
    }

    public static int compare(String first, String second) {
        return compareVersions(first, second);
    }

    public static List<String> split(String value, String separator) {
        // Pattern.quote makes the separator literal, so "." splits "a.b" into [a, b]; String.split
        // drops trailing empty strings, so "a,b," on "," gives [a, b].
        return new ArrayList<>(Arrays.asList(value.split(Pattern.quote(separator))));
    }

    public static List<String> splitWithList(String value, JSONArray separators) {
        List<String> parts = new ArrayList<>();
        parts.add(value);
        // Each separator is applied in order to every piece so far: "a-b_c" with ["-", "_"] gives
        // [a, b_c], then [a, b, c].
        for (int i = 0; i < separators.length(); i++) {
            List<String> next = new ArrayList<>();
            for (String part : parts) {
                next.addAll(split(part, separators.optString(i)));
            }
            parts = next;
        }
        return parts;
    }

    public static String format(String value, String param, boolean removeEmptyLines) {
        // String.format throws IllegalFormatException when the pattern does not fit the one
        // argument.
        return finish(String.format(value, param), removeEmptyLines);
    }

    public static String formatWithList(String value, JSONArray params, boolean removeEmptyLines) {
        Object[] args = new Object[params.length()];
        for (int i = 0; i < args.length; i++) {
            // opt passes the raw JSON values; a JSON null arrives as JSONObject.NULL and formats
            // as "null".
            args[i] = params.opt(i);
        }
        return finish(String.format(value, args), removeEmptyLines);
    }

    private static String finish(String text, boolean removeEmptyLines) {
        if (!removeEmptyLines) {
            return text;
        }
        StringBuilder result = new StringBuilder();
        // Lines that are blank after trimming are dropped and the rest are rejoined with \n:
        // "a\n\n  \nb" becomes "a\nb".
        for (String line : text.split("\n")) {
            if (line.trim().length() > 0) {
                if (result.length() > 0) {
                    result.append('\n');
                }
                result.append(line);
            }
        }
        return result.toString();
    }

    private static long toNumber(String part) {
        StringBuilder digits = new StringBuilder();
        // Only leading digits count: "3rc1" gives 3 and "beta" gives 0.
        for (int i = 0; i < part.length() && Character.isDigit(part.charAt(i)); i++) {
            digits.append(part.charAt(i));
        }
        // More than 19 digits overflows long, and Long.parseLong throws NumberFormatException.
        return digits.length() > 0 ? Long.parseLong(digits.toString()) : 0L;
    }
}
