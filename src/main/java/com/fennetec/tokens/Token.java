/*
 * Represents one parsed element of an expression: a bracket, function, function separator,
 * operator or literal text. Each token is tagged with a TokenType and carries a matching value.
 * Tokens are made only through the static factories, and the constructor checks that operators,
 * functions and literals carry a value of the right class. The is... methods test the tag, while
 * getBracket, getOperator, getFunction, getAssociativity and getPrecedence cast the value without
 * checking it, so callers must test the kind first.
 */
package com.fennetec.tokens;

public class Token {
    /**
     * This is a single shared instance with no value. The constructor allows that because it
     * checks only three of the kinds.
     */
    static final Token SEPARATOR = new Token(TokenType.FUNCTION_SEPARATOR, null);

    private TokenType type;
    private Object value;

    private Token(TokenType type, Object value) {
        // A null value fails instanceof, so an operator, function or literal token with null is
        // rejected. A null type throws NullPointerException, and bracket tokens are not checked at
        // all.
        if ( type.equals(TokenType.OPERATOR) && !(value instanceof Operator) ) throw new IllegalArgumentException();
        if ( type.equals(TokenType.FUNCTION) && !(value instanceof Function) ) throw new IllegalArgumentException();
        if ( type.equals(TokenType.LITERAL) && !(value instanceof String) ) throw new IllegalArgumentException();
        this.type = type;
        this.value = value;
    }

    static Token ofOpenBracket(Bracket bracket) {
        return new Token(TokenType.OPEN_BRACKET, bracket);
    }

    static Token ofFunction(Function function) {
        return new Token(TokenType.FUNCTION, function);
    }

    static Token ofOperator(Operator operator) {
        return new Token(TokenType.OPERATOR, operator);
    }

    static Token ofLiteral(String literal) {
        return new Token(TokenType.LITERAL, literal);
    }

    static Token ofCloseBracket(Bracket bracket) {
        return new Token(TokenType.CLOSE_BRACKET, bracket);
    }

    Bracket getBracket() {
        return (Bracket) value;
    }

    /**
     * On a token of another kind this throws ClassCastException, except on the separator, where it
     * returns null.
     */
    Operator getOperator() {
        return (Operator) value;
    }

    Function getFunction() {
        return (Function) value;
    }

    public boolean isOperator() {
        return type.equals(TokenType.OPERATOR);
    }

    public boolean isFunction() {
        return type.equals(TokenType.FUNCTION);
    }

    public boolean isOpenBracket() {
        return type.equals(TokenType.OPEN_BRACKET);
    }

    public boolean isCloseBracket() {
        return type.equals(TokenType.CLOSE_BRACKET);
    }

    public boolean isFunctionSeparator() {
        return type.equals(TokenType.FUNCTION_SEPARATOR);
    }

    public boolean isLiteral() {
        return type.equals(TokenType.LITERAL);
    }

    /**
     * This is valid only on operator tokens. On the separator, getOperator returns null and this
     * throws NullPointerException.
     */
    Associativity getAssociativity() {
        return getOperator().getAssociativity();
    }

    int getPrecedence() {
        return getOperator().getPrecedence();
    }

    String getLiteral() {
        // Unlike the other getters, this one checks the tag and throws IllegalArgumentException
        // for any non-literal token.
        if ( !type.equals(TokenType.LITERAL) ) throw new IllegalArgumentException();
        return (String) value;
    }
}
