// Stand-in for the outside library qr.Plugin.DicFan (served by no registry, NOTES decision 5):
// the arithmetic step that ExpressionEvaluator applies to its two top values.
package qr.Plugin.DicFan;

public class CALCULATE {

	/** Returns left op right; right is the value popped first. */
	public static double calculate(char op, double right, double left) {
		switch (op) {
			case '+':
				return left + right;
			case '-':
				return left - right;
			case '*':
				return left * right;
			case '/':
				return left / right;
		}
		throw new IllegalArgumentException("unknown operator " + op);
	}
}
