/*
 * Lists the kinds a Token can be tagged with.
 */
package com.fennetec.tokens;

enum TokenType
{
    OPEN_BRACKET,
    CLOSE_BRACKET,
    FUNCTION_SEPARATOR,
    FUNCTION,
    OPERATOR,
    LITERAL
}
