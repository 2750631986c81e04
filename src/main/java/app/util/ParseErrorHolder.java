package app.util;

import com.Beldarex.Doumsg.ParseException;

public final class ParseErrorHolder {
    private final ParseException exception;

    public ParseErrorHolder(ParseException parseException) {
        this.exception = parseException;
    }

    public static ParseErrorHolder copy(ParseErrorHolder parseErrorHolder, ParseException parseException, int mask, Object marker) {
        if ((mask & 1) != 0) {
            parseException = parseErrorHolder.exception;
        }
        return parseErrorHolder.withException(parseException);
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            z = false;
            if (obj instanceof ParseErrorHolder) {
                ParseErrorHolder parseErrorHolder = (ParseErrorHolder) obj;
                if (!this.exception.equals(parseErrorHolder.exception)) {
                    return false;
                }
                return true;
            }
        }
        return z;
    }

    @Override
    public int hashCode() {
        ParseException parseException = this.exception;
        return parseException != null ? parseException.hashCode() : 0;
    }

    @Override
    public String toString() {
        return PermissionRequester.decode(new char[]{}, new char[]{}) + this.exception + PermissionRequester.decode(new char[]{}, new char[0]);
    }

    public final ParseException getException() {
        return this.exception;
    }

    public final ParseException error() {
        return this.exception;
    }

    public final ParseErrorHolder withException(ParseException parseException) {
        return new ParseErrorHolder(parseException);
    }
}
