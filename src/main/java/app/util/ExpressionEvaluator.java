/*
 * Evaluates an infix arithmetic expression using a value stack and an operator stack. evaluate
 * resets state, pushes a '#' sentinel, appends '#' to the input and walks the tokens from
 * TOKENIZER. Numbers go to the value stack, and operator characters go to processChar, which asks
 * CALCULATE_MODE.compare whether to push, reduce or finish. applyOperator reduces through
 * CALCULATE and steps tokenIndex back so that the same token is compared again. All state lives in
 * fields, so one instance must not evaluate two inputs at once.
 */
package app.util;

import java.util.List;
import java.util.Stack;

import qr.Plugin.DicFan.CALCULATE;
import qr.Plugin.DicFan.CALCULATE_MODE;
import qr.Plugin.DicFan.TOKENIZER;

public class ExpressionEvaluator {
	/**
	 * Position in the token list, shared with applyOperator, which moves it back one step.
	 */
	private int tokenIndex;
	private char topOperator;
	private String input;
	private final Stack<Double> valueStack;
	private final Stack<Character> operatorStack;
	private char currentChar;
	/**
	 * Holds what processChar returned for the latest operator token, and evaluate returns it as
	 * text.
	 */
	Double lastResult;
	public ExpressionEvaluator() {
		valueStack = new Stack<Double>();
		operatorStack = new Stack<Character>();
		lastResult = new Double(1.1);
	}

	public static void main(String[] args) {

		ExpressionEvaluator e=new ExpressionEvaluator();
		System.out.println(e.evaluate(PermissionRequester.decode(new char[] { '`', '|', '\u007f', '~', 'l', 'f', '{' },
				                             new char[] { '*', '2', '6', '6', '"', '"', '?' })));
	}

	/**
	 * Pops one operator and two values, passes the value popped first (pushed last) to CALCULATE
	 * before the one beneath it, and pushes the result back.
	 */
	private void applyOperator() {
		Stack<Double> values = this.valueStack;
		Stack<Character> operators = this.operatorStack;
		Character operator = (Character)operators.pop();
		double d = ((Double)values.pop()).doubleValue();
		double left = ((Double)values.pop()).doubleValue();
		double result = CALCULATE.calculate(operator.charValue(), d, left);
		values.push(new Double(result));
		// the current operator token is processed again against the new top operator
		this.tokenIndex--;
	}

	private void pushOperator() {
		Stack<Character> operators = this.operatorStack;
		Character op = new Character(this.currentChar);
		operators.push(op);
	}

	/**
	 * Runs when compare yields '='. For the closing '#', the top value is the answer. For ')', 0.0
	 * is returned so that evaluation continues.
	 */
	private Double finishExpression() {
		if ((char)this.currentChar == '#') {
			return (Double)this.valueStack.peek();
		}
		if ((char)this.currentChar == ')') {
			// matching '(' is removed
			this.operatorStack.pop();
		}
		return new Double(0.0D);
	}

	private Double processChar(char c){
		this.currentChar = c;
		Double result = null;
		Stack<Character> operators = this.operatorStack;
		// Peeking relies on the '#' pushed in evaluate still being on the stack. An empty stack
		// throws, and evaluate's catch turns that into a null result.
		this.topOperator = operators.peek();
		char mode = CALCULATE_MODE.compare(c, (char)this.topOperator);
        switch(mode) {
			case '>':
				applyOperator();
				break;
			case '<':
				pushOperator();
				break;
			case '=':
				result = finishExpression();
				return result;
		}

			// Push and reduce both report 0.0, so only the '#' case of the '=' branch leaves a
			// stack value in lastResult.
			result = new Double(0.0D);

		return result;
	}

	private void pushValue(double value) {
		Stack<Double> values = this.valueStack;
		Double d = new Double(value);
		values.push(d);
	}

	public String evaluate(String inputString) {
		try {
			reset();
			if (inputString == null || inputString.isEmpty()) {
				throw new IllegalArgumentException(PermissionRequester.decode(new char[] { '\026', '5', '?', '\021',
						'$', '1', '\'', ';', 'u' },
						new char[] { 'm', 'm', '%', '\177', '{', 'x', 'd', 'a' }));
			}
			this.input = inputString;
			// '#' marks both ends of the expression
			this.operatorStack.push(new Character('#'));
			StringBuffer buffer = new StringBuffer();
			String expression = buffer.append(inputString).append('#').toString();
			List<?> tokens = TOKENIZER.tokenize(expression);
			// The index can move backwards inside the loop, so one token may be handled several
			// times.
			while (this.tokenIndex < tokens.size()) {
				Object token = tokens.get(this.tokenIndex);
				if (token instanceof Double) {
					pushValue(((Double)token).doubleValue());
				} else {
					char ch = ((Character)token).charValue();
					this.lastResult = processChar(ch);
				}
				this.tokenIndex++;
			}
		} catch (Throwable e) {
			// Any failure, including null or empty input, is logged and the state is cleared, and
			// null is returned instead of a value.
			e.printStackTrace();
			reset();
			String format = PermissionRequester.decode(new char[] { '\u001d', '7', '&', '1', 't', ',', '&', '\'', '=', ':',
					't', '\'', '\u0011', '&', '&', 't', '\'' },
					new char[] { 'o', 'l', 'w', 's', 'L', '{', 'h', '|', '~', ')', '0', '\u001d', 'k', 't', '\'',
					':' });
			System.err.println(String.format(format, inputString, e.getMessage()));
			return null;
		}

		return String.valueOf(this.lastResult);
	}

	public void reset() {
		Stack<Double> values = valueStack;
		values.clear();
		operatorStack.clear();
		lastResult = new Double(1.1);
		this.tokenIndex = 0;
	}
}
