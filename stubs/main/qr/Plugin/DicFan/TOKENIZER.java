// Stand-in for the outside library qr.Plugin.DicFan (served by no registry, NOTES decision 5):
// splits an expression for ExpressionEvaluator.
package qr.Plugin.DicFan;

import java.util.ArrayList;
import java.util.List;

public class TOKENIZER {

	/**
	 * Returns the numbers of the expression as Double and its operators, parentheses and '#' as
	 * Character. A '+' or '-' where a number is expected is that number's sign.
	 */
	public static List<Object> tokenize(String expression) {
		List<Object> tokens = new ArrayList<Object>();
		boolean operandExpected = true;
		int i = 0;
		while (i < expression.length()) {
			char c = expression.charAt(i);
			if (Character.isWhitespace(c)) {
				i++;
				continue;
			}
			int start = i;
			if ((c == '+' || c == '-') && operandExpected && i + 1 < expression.length()
					&& isNumberChar(expression.charAt(i + 1))) {
				i++;
			}
			while (i < expression.length() && isNumberChar(expression.charAt(i))) {
				i++;
			}
			if (i > start) {
				tokens.add(Double.valueOf(expression.substring(start, i)));
				operandExpected = false;
			} else if ("+-*/()#".indexOf(c) >= 0) {
				tokens.add(Character.valueOf(c));
				operandExpected = c != ')';
				i++;
			} else {
				throw new IllegalArgumentException("unexpected character " + c);
			}
		}
		return tokens;
	}

	private static boolean isNumberChar(char c) {
		return (c >= '0' && c <= '9') || c == '.';
	}
}
