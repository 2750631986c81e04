/*
 * Holds three booleans in an immutable value with positional accessors (component1 to component3),
 * getters, copy, and a masked copy$default. equals, hashCode and toString are based on the three
 * flag values.
 */
package app.util;

public final class TriFlags {
    private final boolean flagA;
    private final boolean flagB;
    private final boolean flagC;

    public TriFlags() {
        // Passes mask 7 to the four-argument constructor, so this gives all three flags false.
        this(false, false, false, 7);
    }

    public TriFlags(boolean flagA, boolean flagB, boolean flagC) {
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
    }

    // The mask is ignored; the values are used as given.
    public TriFlags(boolean flagA, boolean flagB, boolean flagC, int mask) {
        this(flagA, flagB, flagC);
    }

    public final boolean component1() {
        return this.flagA;
    }

    public final boolean component2() {
        return this.flagB;
    }

    public final boolean component3() {
        return this.flagC;
    }

    public final boolean getFlagA() {
        return this.flagA;
    }

    public final boolean getFlagB() {
        return this.flagB;
    }

    public final boolean getFlagC() {
        return this.flagC;
    }

    /**
     * Each set mask bit keeps that flag from triFlags instead of the argument: bit 1 is flagA, 2
     * is flagB and 4 is flagC. For example, mask 5 keeps flagA and flagC and takes flagB from the
     * argument.
     */
    public static TriFlags copy$default(TriFlags triFlags, boolean flagA, boolean flagB, boolean flagC, int mask, Object marker) {
        if ((mask & 1) != 0) {
            flagA = triFlags.flagA;
        }
        if ((mask & 2) != 0) {
            flagB = triFlags.flagB;
        }
        if ((mask & 4) != 0) {
            flagC = triFlags.flagC;
        }
        return triFlags.copy(flagA, flagB, flagC);
    }

    @Override
    public boolean equals(Object obj) {
        // Equal when obj is the same object, or another TriFlags whose three flags all match.
        if (this != obj) {
            if (obj instanceof TriFlags) {
                TriFlags triFlags = (TriFlags) obj;
                if (this.flagA == triFlags.flagA) {
                    if (this.flagB == triFlags.flagB) {
                        if (this.flagC == triFlags.flagC) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean value = this.flagA;
        byte bit = (byte) 1;
        if (!value) {
            bit = (byte) 0;
        }
        // Computes (a*31 + b)*31 + c with each flag as 1 or 0. For example, true, false, true
        // gives (31 + 0)*31 + 1 = 962.
        int hashCode = bit * 31;
        value = this.flagB;
        bit = (byte) 1;
        if (!value) {
            bit = (byte) 0;
        }
        hashCode += bit;
        hashCode = hashCode * 31;
        boolean lastValue = this.flagC;
        bit = (byte) 1;
        if (!lastValue) {
            bit = (byte) 0;
        }
        return hashCode + bit;
    }

    @Override
    public String toString() {
        // Appends each flag value between strings returned by PermissionRequester.decode.
        return new StringBuilder().append(PermissionRequester.decode(new char[]{}, new char[]{})).append(this.flagA)
                .append(PermissionRequester.decode(new char[]{}, new char[]{})).append(this.flagB)
                .append(PermissionRequester.decode(new char[]{}, new char[]{})).append(this.flagC)
                .append(PermissionRequester.decode(new char[]{}, new char[0])).toString();
    }

    public final TriFlags copy(boolean flagA, boolean flagB, boolean flagC) {
        return new TriFlags(flagA, flagB, flagC);
    }
}
