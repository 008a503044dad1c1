package com.simple.database.script;

import java.util.Comparator;

public class NaturalOrderComparator implements Comparator<Object> {

    static char charAtOrNul(String s, int index) {
        return index >= s.length() ? '\u0000' : s.charAt(index);
    }

    // Compares two runs of digits; the longer run wins, otherwise the first differing digit decides
    int compareDigitRuns(String s1, String s2) {
        int i1 = 0;
        int i2 = 0;
        int bias = 0;

        while(true) {
            char ch1 = charAtOrNul(s1, i1);
            char ch2 = charAtOrNul(s2, i2);
            if(!Character.isDigit(ch1) && !Character.isDigit(ch2)) {
                return bias;
            }

            if(!Character.isDigit(ch1)) {
                return -1;
            }

            if(!Character.isDigit(ch2)) {
                return 1;
            }

            if(ch1 < ch2) {
                if(bias == 0) {
                    bias = -1;
                }
            } else if(ch1 > ch2) {
                if(bias == 0) {
                    bias = 1;
                }
            } else if(ch1 == 0 && ch2 == 0) {
                return bias;
            }

            ++i1;
            ++i2;
        }
    }

    @Override
    public int compare(Object object1, Object object2) {
        String s1 = object1.toString();
        String s2 = object2.toString();
        int i1 = 0;
        int i2 = 0;

        while(true) {
            char ch1 = charAtOrNul(s1, i1);
            char ch2 = charAtOrNul(s2, i2);
            int iStartZero1 = 0;
            int iStartZero2 = 0;

            while(Character.isSpaceChar(ch1) || ch1 == 48) {
                if(ch1 == 48) {
                    ++iStartZero1;
                } else {
                    iStartZero1 = 0;
                }

                ++i1;
                ch1 = charAtOrNul(s1, i1);
            }

            while(Character.isSpaceChar(ch2) || ch2 == 48) {
                if(ch2 == 48) {
                    ++iStartZero2;
                } else {
                    iStartZero2 = 0;
                }

                ++i2;
                ch2 = charAtOrNul(s2, i2);
            }

            int result;
            if(Character.isDigit(ch1) && Character.isDigit(ch2) && (result = compareDigitRuns(s1.substring(i1), s2.substring(i2))) != 0) {
                return result;
            }

            if(ch1 == 0 && ch2 == 0) {
                return iStartZero1 - iStartZero2;
            }

            if(ch1 < ch2) {
                return -1;
            }

            if(ch1 > ch2) {
                return 1;
            }

            ++i1;
            ++i2;
        }
    }
}
