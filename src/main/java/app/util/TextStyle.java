/*
 * A mutable value holder for text appearance: size, typeface, ten boolean style flags and a tab
 * width, plus five editor options. The constructors, equals, hashCode, toString and copy all work
 * on the same thirteen constructor fields in the same order. The five editor options are set only
 * through setters and play no part in equality, hashing or the string form. Each getter and setter
 * reads or writes one field directly with no checks, so any size or tab width is accepted,
 * including negative values.
 */
package app.util;

import android.graphics.Typeface;

/**
 * Being final means no subclass exists, so the instanceof test in equals stays symmetric.
 */
public final class TextStyle
{
    /**
     * Stored as given, with no unit or range enforced.
     */
    private float size;
    /**
     * May be null; equals, hashCode and toString each handle null.
     */
    private Typeface typeface;
    private boolean bold;
    private boolean italic;
    private boolean underline;
    private boolean strike;
    private boolean shadow;
    private boolean outline;
    private boolean smallCaps;
    private boolean allCaps;
    private boolean hidden;
    private boolean flagL;
    /**
     * Compared and hashed as a plain int.
     */
    private int tabWidth;
    /**
     * This and the next four editor options start false from every constructor and are left out of
     * equals, hashCode, toString and copy, so two styles that differ only in these are equal.
     */
    private boolean wordWrap;
    private boolean showLineNumbers;
    private boolean highlightCurrentLine;
    private boolean autoIndent;
    private boolean syntaxHighlighting;

    /**
     * Yields the all-default style: size 0, null typeface, every flag false and tab width 0. The
     * 8191 only selects the fourteen-parameter constructor.
     */
    public TextStyle() 
	{
        this(0.0f, null, false, false, false, false, false,
			 false, false, false, false, false, 0, 8191);
    }

    /**
     * Assigns the thirteen fields one to one, leaving the editor options at Java's default false.
     */
    public TextStyle(float size, Typeface typeface, boolean bold,
					 boolean italic, boolean underline, boolean strike,
					 boolean shadow, boolean outline, boolean smallCaps,
					 boolean allCaps, boolean hidden, boolean flagL, int tabWidth)
	{
        this.size = size;
        this.typeface = typeface;
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.strike = strike;
        this.shadow = shadow;
        this.outline = outline;
        this.smallCaps = smallCaps;
        this.allCaps = allCaps;
        this.hidden = hidden;
        this.flagL = flagL;
        this.tabWidth = tabWidth;
    }

    // The trailing int is ignored.
    public TextStyle(float size, Typeface typeface, boolean bold,
					 boolean italic, boolean underline, boolean strike,
					 boolean shadow, boolean outline, boolean smallCaps,
					 boolean allCaps, boolean hidden, boolean flagL, int tabWidth, int mask)
	{
        this(size, typeface, bold, italic, underline, strike, shadow, outline, smallCaps, allCaps, hidden, flagL, tabWidth);
    }

	@Override
    public boolean equals(Object other)
	{
        // Two styles are equal when all thirteen constructor fields match. Each ternary on a flag
        // is true exactly when both flags hold the same value. Float.compare treats NaN sizes as
        // equal and 0.0f as unequal to -0.0f, which agrees with the bit-based hash below.
        return this == other || ((other instanceof TextStyle) && 
								 Float.compare(this.size, ((TextStyle) other).size) == 0 &&
								 (typeface == null ? ((TextStyle) other).typeface == null : typeface.equals(((TextStyle) other).typeface)) &&
								 ((!bold) ? !((TextStyle) other).bold : ((TextStyle) other).bold) && ((!italic) ? !((TextStyle) other).italic : ((TextStyle) other).italic) &&
								 ((!underline) ? !((TextStyle) other).underline : ((TextStyle) other).underline) && ((!strike) ? !((TextStyle) other).strike : ((TextStyle) other).strike) &&
								 ((!shadow) ? !((TextStyle) other).shadow : ((TextStyle) other).shadow) && ((!outline) ? !((TextStyle) other).outline : ((TextStyle) other).outline) &&
								 ((!smallCaps) ? !((TextStyle) other).smallCaps : ((TextStyle) other).smallCaps) && ((!allCaps) ? !((TextStyle) other).allCaps : ((TextStyle) other).allCaps) &&
								 ((!hidden) ? !((TextStyle) other).hidden : ((TextStyle) other).hidden) && ((!flagL) ? !((TextStyle) other).flagL : ((TextStyle) other).flagL) &&
								 ((TextStyle) other).tabWidth == tabWidth);
    }

	@Override
    public int hashCode()
	{
		// The hash folds the same thirteen fields in the same order as equals, using multiplier 31
		// and letting int overflow wrap, with each flag adding 1 or 0. For example, a default
		// style hashes to 0, and with only flagL true and tabWidth 4 the result is 1 * 31 + 4 =
		// 35. Every field used here has a setter, so do not modify a style while it is a key in a
		// hash-based collection.
		byte boldVal = (byte)((!bold) ? 0 : 1);
		byte italicVal = (byte)((!italic) ? 0 : 1);
		byte underlineVal = (byte)((!underline) ? 0 : 1);
		byte strikeVal = (byte)((!strike) ? 0 : 1);
		byte shadowVal = (byte)((!shadow) ? 0 : 1);
		byte outlineVal = (byte)((!outline) ? 0 : 1);
		byte smallCapsVal = (byte)((!smallCaps) ? 0 : 1);
		byte allCapsVal = (byte)((!allCaps) ? 0 : 1);
		byte hiddenVal = (byte)((!hidden) ? 0 : 1);
		byte flagLVal = (byte)((flagL) ? 1 : 0);
		return ((((((((((((Float.floatToIntBits(size) * 31 + ((typeface != null) ? typeface.hashCode() : 0)) * 31 + boldVal) * 31 + italicVal) * 31 + underlineVal) * 31 + strikeVal) * 31 + shadowVal) * 31 + outlineVal) * 31 + smallCapsVal) * 31 + allCapsVal) * 31 + hiddenVal) * 31 + flagLVal) * 31 + tabWidth);
    }

    /**
     * Like every setter for a constructor field, this changes what equals and hashCode return.
     */
    public final void setTabWidth(int tabWidth)
	{
        this.tabWidth = tabWidth;
    }

	@Override
    public java.lang.String toString()
	{
        // The string is built by nesting one StringBuffer per step. Each level appends a decoded
        // separator and then one field, in constructor order, and a last decoded piece closes the
        // string. A null typeface appears as the text null, and the editor options are not
        // included.
        return new StringBuffer()
			.append(new StringBuffer()
			.append(new StringBuffer()
			.append(new StringBuffer()
			.append(new StringBuffer()
			.append(new StringBuffer()
			.append(new StringBuffer()
			.append(new StringBuffer()
			.append(new StringBuffer()
			.append(new StringBuffer()
			.append(new StringBuffer()
			.append(new StringBuffer()
			.append(new StringBuffer()
			.append(new StringBuffer()
			.append(new StringBuffer()
			.append(new StringBuffer()
			.append(new StringBuffer()
			.append(new StringBuffer()
			.append(new StringBuffer()
			.append(new StringBuffer()
			.append(new StringBuffer()
			.append(new StringBuffer()
			.append(new StringBuffer()
			.append(new StringBuffer()
			.append(new StringBuffer()
			.append(new StringBuffer()
			.append(PermissionRequester.decode(new char[]{}, new char[]{})).append(size).toString())
			.append(PermissionRequester.decode(new char[]{}, new char[]{})).toString()).append(typeface).toString())
			.append(PermissionRequester.decode(new char[]{}, new char[]{})).toString()).append(bold).toString())
			.append(PermissionRequester.decode(new char[]{}, new char[]{})).toString()).append(italic).toString())
			.append(PermissionRequester.decode(new char[]{}, new char[]{})).toString()).append(underline).toString())
			.append(PermissionRequester.decode(new char[]{}, new char[]{})).toString()).append(strike).toString())
			.append(PermissionRequester.decode(new char[]{}, new char[]{})).toString()).append(shadow).toString())
			.append(PermissionRequester.decode(new char[]{}, new char[]{})).toString()).append(outline).toString())
			.append(PermissionRequester.decode(new char[]{}, new char[]{})).toString()).append(smallCaps).toString())
			.append(PermissionRequester.decode(new char[]{}, new char[]{})).toString()).append(allCaps).toString())
			.append(PermissionRequester.decode(new char[]{}, new char[]{})).toString()).append(hidden).toString())
			.append(PermissionRequester.decode(new char[]{}, new char[]{})).toString()).append(flagL).toString())
			.append(PermissionRequester.decode(new char[]{}, new char[]{})).toString()).append(tabWidth).toString())
			.append(PermissionRequester.decode(new char[]{}, new char[0])).toString();
    }

    public final void setBold(boolean bold)
	{
        this.bold = bold;
    }

    public final boolean isSmallCaps()
	{
        return this.smallCaps;
    }

    public final float getSize()
	{
        return this.size;
    }

    public final Typeface getTypeface()
	{
        return this.typeface;
    }

    /**
     * Only stores the flag; it is read back through isHidden and the comparison methods.
     */
    public final void setHidden(boolean hidden)
	{
        this.hidden = hidden;
    }

    public final boolean isHidden()
	{
        return this.hidden;
    }

    public final boolean isBold()
	{
        return this.bold;
    }

    public final boolean isItalic()
	{
        return this.italic;
    }

    public final boolean isStrike()
	{
        return this.strike;
    }

    public final boolean isShadow()
	{
        return this.shadow;
    }

    public final boolean isUnderline()
	{
        return this.underline;
    }

    public final boolean isOutline()
	{
        return this.outline;
    }

    public final boolean isFlagL()
	{
        return this.flagL;
    }

    public final boolean isAllCaps()
	{
        return this.allCaps;
    }

    public final void setSmallCaps(boolean smallCaps)
	{
        this.smallCaps = smallCaps;
    }

    public final int getTabWidth()
	{
        return this.tabWidth;
    }

    public final void setItalic(boolean italic)
	{
        this.italic = italic;
    }

    public final void setStrike(boolean strike)
	{
        this.strike = strike;
    }

    public final void setShadow(boolean shadow)
	{
        this.shadow = shadow;
    }

    public final void setUnderline(boolean underline)
	{
        this.underline = underline;
    }

    public final void setOutline(boolean outline)
	{
        this.outline = outline;
    }

    public final void setFlagL(boolean flagL)
	{
        this.flagL = flagL;
    }

    /**
     * The new style is built purely from the arguments. None of this instance's fields carry over,
     * and the editor options of the result start false.
     */
    public final TextStyle copy(float size, Typeface typeface, boolean bold, boolean italic,
								boolean underline, boolean strike, boolean shadow, boolean outline,
								boolean smallCaps, boolean allCaps, boolean hidden, boolean flagL, int tabWidth)
	{
        return new TextStyle(size, typeface, bold, italic, underline, strike, shadow, outline, smallCaps, allCaps, hidden, flagL, tabWidth);
    }

    /**
     * Accepts any float, including zero, negative values or NaN.
     */
    public final void setSize(float size)
	{
        this.size = size;
    }

    /**
     * null is allowed.
     */
    public final void setTypeface(Typeface typeface)
	{
        this.typeface = typeface;
    }

    public final void setAllCaps(boolean allCaps)
	{
        this.allCaps = allCaps;
    }

    /**
     * Changing this or another editor option leaves the result of equals and hashCode unchanged.
     */
    public final void setWordWrap(boolean wordWrap)
	{
        this.wordWrap = wordWrap;
    }

    public final boolean isWordWrap()
	{
        return this.wordWrap;
    }

    public final void setShowLineNumbers(boolean showLineNumbers)
	{
        this.showLineNumbers = showLineNumbers;
    }

    public final boolean isShowLineNumbers()
	{
        return this.showLineNumbers;
    }

    public final void setHighlightCurrentLine(boolean highlightCurrentLine)
	{
        this.highlightCurrentLine = highlightCurrentLine;
    }

    public final boolean isHighlightCurrentLine()
	{
        return this.highlightCurrentLine;
    }

    public final void setAutoIndent(boolean autoIndent)
	{
        this.autoIndent = autoIndent;
    }

    public final boolean isAutoIndent()
	{
        return this.autoIndent;
    }

    // Stored only: the editor has no syntax highlighter.
    public final void setSyntaxHighlighting(boolean syntaxHighlighting)
	{
        this.syntaxHighlighting = syntaxHighlighting;
    }

}
