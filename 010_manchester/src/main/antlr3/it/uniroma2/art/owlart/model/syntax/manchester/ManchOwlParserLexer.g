/*
 * The lexer that ManchOwlParserParser and ManchOwlParserCheckParser read. The token types come from
 * ManchOwlParser.tokens (the parsers' tokenNames). Keywords carry their spaces and SPACE is a token of
 * its own: "min 2 Person" reads MIN_LABEL DIGITS SPACE CHAR_CLASS. A name starting with an upper-case
 * letter is a class (CHAR_CLASS), one starting with a lower-case letter a property or an individual
 * (CHAR_PROPERTY); a prefix comes as PREFIX_NAME ("ex:") before the local name.
 */
lexer grammar ManchOwlParserLexer;

options {
	tokenVocab = ManchOwlParser;
}

@header {
package it.uniroma2.art.owlart.model.syntax.manchester;
}

@members {
	/** A character no token starts with ends the parse, as the parsers' own errors do. */
	public void reportError(RecognitionException e) {
		throw new IllegalArgumentException("Lexer error: " + getErrorHeader(e) + " " + getErrorMessage(e, getTokenNames()));
	}
}

// A space is a keyword only when the whole keyword follows; else it is SPACE ("{alice andrew}").
SPACE
	: (' and ') => ' and ' { $type = AND_LABEL; }
	| (' or ') => ' or ' { $type = OR_LABEL; }
	| (' that ') => ' that ' { $type = THAT_LABEL; }
	| (' some ') => ' some ' { $type = SOME_LABEL; }
	| (' only ') => ' only ' { $type = ONLY_LABEL; }
	| (' value ') => ' value ' { $type = VALUE_LABEL; }
	| (' Self' CHARS) => ' '
	| (' Self') => ' Self' { $type = SELF_LABEL; }
	| (' min ') => ' min ' { $type = MIN_LABEL; }
	| (' max ') => ' max ' { $type = MAX_LABEL; }
	| (' exactly ') => ' exactly ' { $type = EXACTLY_LABEL; }
	| ' '
	;
NOT_LABEL : 'not ' ;
INVERSE_LABEL : 'inverse ' ;
OPEN_BRACE : '(' ;
CLOSE_BRACE : ')' ;
OPEN_CURLY_BRACE : '{' ;
CLOSE_CURLY_BRACE : '}' ;
COMMA : ',' ;
DIGITS : ('0'..'9')+ ;
PREFIX_NAME : ((CHAR_L | CHAR_U) CHARS*)? ':' ;
CHAR_CLASS : CHAR_U CHARS* ;
CHAR_PROPERTY : CHAR_L CHARS* ;

fragment CHAR_L : 'a'..'z' ;
fragment CHAR_U : 'A'..'Z' ;
fragment CHARS : CHAR_L | CHAR_U | '0'..'9' | '_' | '-' ;
