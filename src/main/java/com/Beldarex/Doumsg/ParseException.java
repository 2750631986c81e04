package com.Beldarex.Doumsg;

/**
 * A parse error, as held by app.util.ParseErrorHolder.
 */
public class ParseException extends Exception
{
}
