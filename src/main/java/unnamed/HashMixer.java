/*
 * One hash step: for hash 1, value 2, factors 37 and 53 and nextField 3, the result is
 * ((1+2)*37+3)*53 = 6042. Overflow wraps as int arithmetic.
 */
package unnamed;

public final class HashMixer {
    private HashMixer() {
    }

    /** One step of a message hash: ends the pending field with its value, then starts field nextField. */
    public static int mix(int hash, int value, int fieldFactor, int nextField, int valueFactor) {
        return ((hash + value) * fieldFactor + nextField) * valueFactor;
    }
}
