/*
 * Checks whether a token stream forms one well-formed class expression in a Manchester-style
 * syntax, and builds no tree or value: every rule method returns void and either consumes its
 * tokens or fails. Parsing starts at classExpression and descends through description (or-lists),
 * conjunction (and-lists with an optional class-that prefix), primary, restriction and atomic down
 * to the URI and integer leaves; restriction and atomic call back into primary and description for
 * nested expressions. Where a fixed lookahead cannot decide between a restriction and a class, two
 * speculative checks run the candidate branch on a marked stream and then rewind. These checks
 * share the backtracking counter, failure flag and per-rule memo table kept in the recognizer
 * state. Outside speculation, any recognition error is turned by reportError into an
 * IllegalArgumentException that gives line, column and expected token, so the first error ends the
 * whole check.
 */
package it.uniroma2.art.owlart.model.syntax.manchester;

import java.util.HashMap;

import org.antlr.runtime.BitSet;
import org.antlr.runtime.EarlyExitException;
import org.antlr.runtime.FailedPredicateException;
import org.antlr.runtime.MismatchedNotSetException;
import org.antlr.runtime.MismatchedSetException;
import org.antlr.runtime.MismatchedTokenException;
import org.antlr.runtime.MismatchedTreeNodeException;
import org.antlr.runtime.MissingTokenException;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.Parser;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.Token;
import org.antlr.runtime.TokenStream;
import org.antlr.runtime.UnwantedTokenException;

/**
 * Declares no instance fields of its own; all parse progress lives in the inherited input stream
 * and RecognizerSharedState, so the position reached by one rule call is where the next one
 * starts.
 */
public class ManchOwlParserCheckParser extends Parser {
    /**
     * Indexed by token type: each name sits at the position equal to its constant below, so
     * tokenNames[10] is "CLOSE_BRACE" and CLOSE_BRACE is 10. Entries 0 to 3 are reserved slots
     * with no constant here. reportError relies on this alignment to print expected tokens.
     */
    public static final String[] tokenNames = new String[] { "<invalid>", "<EOR>", "<DOWN>", "<UP>", "AND_LABEL", "CHARS", "CHAR_CLASS", "CHAR_L", "CHAR_PROPERTY", "CHAR_U", "CLOSE_BRACE", "CLOSE_CURLY_BRACE", "COMMA", "DDOTS", "DIGITS", "DOT", "EXACTLY_LABEL", "GREATER", "GREATER_EQUAL", "INVERSE_LABEL", "LESS", "LESS_EQUAL", "MAX_LABEL", "MINUS", "MIN_LABEL", "NOT_LABEL", "ONLY_LABEL", "OPEN_BRACE", "OPEN_CURLY_BRACE", "OR_LABEL", "PLUS", "PREFIX_NAME", "SELF_LABEL", "SOME_LABEL", "SPACE", "THAT_LABEL", "UNDERSCORE", "VALUE_LABEL" };
    /**
     * Equal to Token.EOF; as a negative number it is not a valid index into tokenNames, which is
     * why reportError handles it separately before indexing.
     */
    public static final int EOF = -1;
    /**
     * The lookahead switches compare only these numbers, never token text, so a token's type in
     * the stream must agree with these values for any choice below to work.
     */
    public static final int AND_LABEL = 4;
    public static final int CHARS = 5;
    public static final int CHAR_CLASS = 6;
    public static final int CHAR_L = 7;
    public static final int CHAR_PROPERTY = 8;
    public static final int CHAR_U = 9;
    public static final int CLOSE_BRACE = 10;
    public static final int CLOSE_CURLY_BRACE = 11;
    public static final int COMMA = 12;
    public static final int DDOTS = 13;
    public static final int DIGITS = 14;
    public static final int DOT = 15;
    public static final int EXACTLY_LABEL = 16;
    public static final int GREATER = 17;
    public static final int GREATER_EQUAL = 18;
    public static final int INVERSE_LABEL = 19;
    public static final int LESS = 20;
    public static final int LESS_EQUAL = 21;
    public static final int MAX_LABEL = 22;
    public static final int MINUS = 23;
    public static final int MIN_LABEL = 24;
    public static final int NOT_LABEL = 25;
    public static final int ONLY_LABEL = 26;
    public static final int OPEN_BRACE = 27;
    public static final int OPEN_CURLY_BRACE = 28;
    public static final int OR_LABEL = 29;
    public static final int PLUS = 30;
    public static final int PREFIX_NAME = 31;
    public static final int SELF_LABEL = 32;
    public static final int SOME_LABEL = 33;
    public static final int SPACE = 34;
    public static final int THAT_LABEL = 35;
    public static final int UNDERSCORE = 36;
    public static final int VALUE_LABEL = 37;

    // delegates
    public Parser[] getDelegates() {
        // No other recognizers are combined into this one, so the list is empty.
        return new Parser[] {
        };
    }

    public ManchOwlParserCheckParser(TokenStream input) {
        // Starts from a fresh shared state, so backtracking depth, failure flag, follow stack and
        // memo table all begin empty.
        this(input, new RecognizerSharedState());
    }
    public ManchOwlParserCheckParser(TokenStream input, RecognizerSharedState state) {
        // A passed-in state lets recognizers share one follow stack and flag set; its memo table
        // is replaced by the next step either way.
        super(input, state);
         
        // One memo map per rule index. The rules here pass indices 1 through 13 to
        // alreadyParsedRule and memoize, so all of them fall inside an array of 43 slots. Any memo
        // already present in a passed-in state is discarded.
        this.state.ruleMemo = new HashMap[43];
         
         
    }
    

    public String[] getTokenNames() { return ManchOwlParserCheckParser.tokenNames; }
    public String getGrammarFileName() { return "C:\\Users\\jdoe\\Documents\\Documenti ingegneria\\Tesi\\AntlerResource\\ManchOwlParserCheck.g"; }

    public void reportError(RecognitionException e) {
        // Replaces the inherited reporting so that an error is neither printed nor skipped: the
        // message is built from the exception's position and expected token, then thrown as an
        // IllegalArgumentException.
        String msg = "Parser error: ";
        String tokenName = "<unknown>";
        msg += "line " +e.line + ":" + e.charPositionInLine + " " ;

        // UnwantedTokenException and MissingTokenException extend MismatchedTokenException, so
        // they are tested before it; the reverse order would send them to the generic
        // mismatched-input text.
        if (e instanceof UnwantedTokenException) {
	        UnwantedTokenException ute = (UnwantedTokenException)e;
	        tokenName = "<unknown>";
	        // EOF is checked first because -1 would index outside tokenNames; any other expected
	        // type is looked up by position, so expecting 10 prints CLOSE_BRACE.
	        if ( ute.expecting== Token.EOF ) {
	            tokenName = "EOF";
	        }
	        else {
	            tokenName = tokenNames[ute.expecting];
	        }
	        // getTokenErrorDisplay renders the surplus token that was met, giving text such as
	        // "extraneous input ... expecting CLOSE_BRACE".
	        msg += "extraneous input "+ getTokenErrorDisplay(ute.getUnexpectedToken()) + " expecting " + tokenName;
        }
        else if (e instanceof MissingTokenException) {
	        MissingTokenException mte = (MissingTokenException)e;
	        tokenName = "<unknown>";
	        if ( mte.expecting== Token.EOF ) {
	            tokenName = "EOF";
	        }
	        else {
	            tokenName = tokenNames[mte.expecting];
	        }
	        // Here e.token is the token found where the expected one was absent, so the message
	        // names the missing type and where it should have been.
	        msg += "missing "+tokenName +" at "+ getTokenErrorDisplay(e.token);
        }
        else if (e instanceof MismatchedTokenException) {
        	MismatchedTokenException mte = (MismatchedTokenException)e;
	        tokenName = "<unknown>";
	        if ( mte.expecting==Token.EOF ) {
	            tokenName = "EOF";
	        }
	        else {
	            tokenName = tokenNames[mte.expecting];
	        }
	        // Covers a plain mismatch where match found a different token type than the one the
	        // grammar requires at that point.
	        msg += "mismatched input "+ getTokenErrorDisplay(e.token) + " expecting " + tokenName;
        }
        else if (e instanceof MismatchedTreeNodeException) {
	        MismatchedTreeNodeException mtne = (MismatchedTreeNodeException)e;
	        tokenName = "<unknown>";
	        if ( mtne.expecting==Token.EOF ) {
	            tokenName = "EOF";
	        }
	        else {
	            tokenName = tokenNames[mtne.expecting];
	        }
	        msg += "mismatched tree node: "+mtne.node + " expecting " + tokenName;
        }
        else if (e instanceof NoViableAltException) {
	        // Raised by the lookahead switches when no alternative fits. The reported token is the
	        // current one when the exception was built, which restriction, individualList and
	        // individualURI first move forward so that it names the offending token.
	        msg += "no viable alternative at input " + getTokenErrorDisplay(e.token);
        }
        else if (e instanceof EarlyExitException) {
	        // In this parser this comes from atomic's one-or-more loop of parenthesised
	        // descriptions.
	        msg += "required (...)+ loop did not match anything at input " +
	        getTokenErrorDisplay(e.token);
        }
        else if (e instanceof MismatchedSetException) {
        	MismatchedSetException mse = (MismatchedSetException)e;
	        // mse.expecting is a set printed with its own toString rather than a single name taken
	        // from tokenNames.
	        msg +="mismatched input "+ getTokenErrorDisplay(e.token) +
	            " expecting set "+ mse.expecting;
        }
        else if (e instanceof MismatchedNotSetException) {
	        MismatchedNotSetException mse = (MismatchedNotSetException)e;
	        msg +="mismatched input " + getTokenErrorDisplay(e.token) +
	            " expecting set "+ mse.expecting;
        }
        else if (e instanceof FailedPredicateException) {
	        FailedPredicateException fpe = (FailedPredicateException)e;
	        // A predicate failure has no expected token, so only the rule name and predicate text
	        // are shown.
	        msg += "rule "+fpe.ruleName+" failed predicate: {"+
	        fpe.predicateText+"}?";
        }
        // Thrown for every exception type, including one matching none of the branches, which then
        // carries only the position prefix. Being unchecked, it passes through each rule's catch
        // of RecognitionException and ends the parse at the first error met outside speculation.
        throw new IllegalArgumentException(msg);
    }




    // $ANTLR start "classExpression"
    // classExpression : description EOF ;
    public final void classExpression() throws RecognitionException {
    			// The start index is taken before anything is consumed so that the finally block
    			// can key this rule's memo entry to where the attempt began.
    			int classExpression_StartIndex = input.index();

        try {
            // While speculating, a rule already tried at this token index returns at once and
            // reuses the earlier outcome instead of re-parsing. At backtracking level 0 nothing is
            // memoized or reused.
            if ( state.backtracking>0 && alreadyParsedRule(input, 1) ) { return; }
            // ( description EOF )
            // description EOF
            {
            // The follow set is pushed before each sub-rule call and popped right after by
            // decrementing _fsp; push and pop must stay paired or the inherited error recovery
            // reads the wrong context.
            pushFollow(FOLLOW_description_in_classExpression397);
            description();

            state._fsp--;
            // A sub-rule that failed during speculation leaves state.failed set; returning at once
            // passes the failure up to the speculative check without consuming more tokens.
            if (state.failed) return ;
            // Matching EOF forces the description to cover the whole stream; without it, a valid
            // class followed by stray tokens would pass once its valid prefix had been read.
            match(input,EOF,FOLLOW_EOF_in_classExpression403); if (state.failed) return ;

            }

        }
        catch (RecognitionException re) {
            // reportError always throws, so control leaves the method here with an
            // IllegalArgumentException instead of resuming after the error.
            reportError(re);
            recover(input,re);
        }
        finally {
        	// Records the outcome of this attempt under rule index 1, only while speculating,
        	// matching the check at the top of the method.
        	if ( state.backtracking>0 ) { memoize(input, 1, classExpression_StartIndex); }
        }
        return ;
    }
    // $ANTLR end "classExpression"



    // $ANTLR start "description"
    // description : conjunction ( OR_LABEL conjunction )* ;
    public final void description() throws RecognitionException {
    			int description_StartIndex = input.index();

        try {
            // Memo slot 2 belongs to this rule; a description is retried at the same index when
            // nested inside parentheses that a speculative check has already walked.
            if ( state.backtracking>0 && alreadyParsedRule(input, 2) ) { return; }
            // ( conjunction ( OR_LABEL conjunction )* )
            // conjunction ( OR_LABEL conjunction )*
            {
            pushFollow(FOLLOW_conjunction_in_description422);
            conjunction();

            state._fsp--;
            if (state.failed) return ;
            // ( OR_LABEL conjunction )*
            loop1:
            while (true) {
                // One token of lookahead decides: each OR_LABEL starts another conjunction, and
                // any other token ends the list and leaves it to the caller, such as CLOSE_BRACE
                // inside atomic or EOF at the top.
                int alt1=2;
                int LA1_0 = input.LA(1);

                if ( (LA1_0==OR_LABEL) ) {
                    alt1=1;
                }


                switch (alt1) {
            	case 1 :
            	    // OR_LABEL conjunction
            	    {
            	    // OR_LABEL is consumed before conjunction is called, so a trailing or with
            	    // nothing after it fails inside conjunction's primary rather than here.
            	    match(input,OR_LABEL,FOLLOW_OR_LABEL_in_description428); if (state.failed) return ;
            	    pushFollow(FOLLOW_conjunction_in_description430);
            	    conjunction();

            	    state._fsp--;
            	    if (state.failed) return ;

            	    }
            	    break;

            	default :
            	    break loop1;
                }
            }


            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        	if ( state.backtracking>0 ) { memoize(input, 2, description_StartIndex); }
        }
        return ;
    }
    // $ANTLR end "description"



    // $ANTLR start "conjunction"
    // conjunction : ( classURI THAT_LABEL )? primary ( AND_LABEL primary )* ;
    public final void conjunction() throws RecognitionException {
    			int conjunction_StartIndex = input.index();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 3) ) { return; }
            // ( ( classURI THAT_LABEL )? primary ( AND_LABEL primary )* )
            // ( classURI THAT_LABEL )? primary ( AND_LABEL primary )*
            {
            // ( classURI THAT_LABEL )?
            int alt2=2;
            // The optional class-that prefix is taken only when the next tokens are PREFIX_NAME
            // CHAR_CLASS THAT_LABEL or CHAR_CLASS THAT_LABEL; a class name without THAT_LABEL
            // after it is left for primary, which reads it as an atomic class.
            int LA2_0 = input.LA(1);

            if ( (LA2_0==PREFIX_NAME) ) {
                int LA2_1 = input.LA(2);

                if ( (LA2_1==CHAR_CLASS) ) {
                    int LA2_4 = input.LA(3);

                    // Three-token check: PREFIX_NAME, CHAR_CLASS, THAT_LABEL sets alt2 to 1, while
                    // PREFIX_NAME, CHAR_CLASS, AND_LABEL leaves it at 2 so the name is parsed by
                    // primary instead.
                    if ( (LA2_4==THAT_LABEL) ) {
                        alt2=1;
                    }
                }
            }
            else if ( (LA2_0==CHAR_CLASS) ) {
                int LA2_2 = input.LA(2);

                if ( (LA2_2==THAT_LABEL) ) {
                    alt2=1;
                }
            }
            switch (alt2) {
                case 1 :
                    // classURI THAT_LABEL
                    {
                    pushFollow(FOLLOW_classURI_in_conjunction453);
                    classURI();

                    state._fsp--;
                    if (state.failed) return ;
                    // The lookahead already saw THAT_LABEL directly after the class name that
                    // classURI just consumed, so this match takes that same token.
                    match(input,THAT_LABEL,FOLLOW_THAT_LABEL_in_conjunction455); if (state.failed) return ;

                    }
                    break;

            }

            // A primary is always required after the optional prefix, so a class followed by
            // THAT_LABEL and nothing more fails here.
            pushFollow(FOLLOW_primary_in_conjunction460);
            primary();

            state._fsp--;
            if (state.failed) return ;
            // ( AND_LABEL primary )*
            loop3:
            while (true) {
                int alt3=2;
                // Each AND_LABEL joins another primary. Because this loop runs inside one
                // conjunction and description joins conjunctions with OR_LABEL, "a and b or c"
                // groups as (a and b) or c.
                int LA3_0 = input.LA(1);

                if ( (LA3_0==AND_LABEL) ) {
                    alt3=1;
                }


                switch (alt3) {
            	case 1 :
            	    // AND_LABEL primary
            	    {
            	    match(input,AND_LABEL,FOLLOW_AND_LABEL_in_conjunction468); if (state.failed) return ;
            	    pushFollow(FOLLOW_primary_in_conjunction470);
            	    primary();

            	    state._fsp--;
            	    if (state.failed) return ;

            	    }
            	    break;

            	default :
            	    break loop3;
                }
            }


            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        	if ( state.backtracking>0 ) { memoize(input, 3, conjunction_StartIndex); }
        }
        return ;
    }
    // $ANTLR end "conjunction"



    // $ANTLR start "primary"
    // : ( NOT_LABEL )? (( OPEN_BRACE restriction CLOSE_BRACE )| restriction )|
    // ( NOT_LABEL )? (( OPEN_BRACE atomic CLOSE_BRACE )| atomic );
    public final void primary() throws RecognitionException {
    			int primary_StartIndex = input.index();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 4) ) { return; }
            // ( ( NOT_LABEL )? (( OPEN_BRACE restriction CLOSE_BRACE )|
            // restriction )|( NOT_LABEL )? (( OPEN_BRACE atomic CLOSE_BRACE )|
            // atomic ))
            int alt8=2;
            // Chooses between the restriction branch (alt 1) and the class branch (alt 2) from the
            // first token. INVERSE_LABEL and CHAR_PROPERTY can only start a property, CHAR_CLASS
            // and OPEN_CURLY_BRACE only a class, while OPEN_BRACE, PREFIX_NAME and NOT_LABEL can
            // start either and are settled by a speculative parse.
            switch ( input.LA(1) ) {
            // 27 is OPEN_BRACE; a parenthesis may wrap a restriction or start a class group, so
            // the restriction form is tried speculatively first.
            case 27:
                {
                input.LA(2);

                // synpred6 runs the whole optional-not plus restriction form and keeps none of its
                // effects; success selects alt 1, and any failure falls to the class branch.
                if ( (synpred6_ManchOwlParserCheck()) ) {
                    alt8=1;
                }
                else {
                    alt8=2;
                }
                }
                break;
            case INVERSE_LABEL:
            case CHAR_PROPERTY:
                {
                alt8=1;
                }
                break;
            // PREFIX_NAME opens both property and class names. propertyURI fails at once unless
            // CHAR_PROPERTY follows the prefix, so for PREFIX_NAME CHAR_CLASS the speculative
            // restriction fails and alt 2 is taken.
            case PREFIX_NAME:
                {
                input.LA(2);

                if ( (synpred6_ManchOwlParserCheck()) ) {
                    alt8=1;
                }
                else {
                    alt8=2;
                }
                }
                break;
            case CHAR_CLASS:
            case OPEN_CURLY_BRACE:
                {
                alt8=2;
                }
                break;
            // NOT_LABEL may negate either form, so the speculative parse looks past it as far as
            // needed to tell a restriction from a class.
            case NOT_LABEL:
                {
                input.LA(2);

                if ( (synpred6_ManchOwlParserCheck()) ) {
                    alt8=1;
                }
                else {
                    alt8=2;
                }
                }
                break;
            default:
                // While speculating, an unusable first token only sets the failure flag so the
                // enclosing check can give up cleanly; otherwise a NoViableAltException for
                // decision 8 is thrown.
                if (state.backtracking>0) {state.failed=true; return ;}
                NoViableAltException nvae =
                    new NoViableAltException("", 8, 0, input);

                throw nvae;

            }

            switch (alt8) {
                case 1 :
                    // (
                    // ( NOT_LABEL )? (( OPEN_BRACE restriction CLOSE_BRACE )|
                    // restriction )|
                    // ( NOT_LABEL )? (( OPEN_BRACE atomic CLOSE_BRACE )| atomic
                    // )
                    // )=> ( NOT_LABEL )? (( OPEN_BRACE restriction CLOSE_BRACE )|
                    // restriction )
                    {
                    // ( NOT_LABEL )?
                    int alt4=2;
                    int LA4_0 = input.LA(1);

                    // NOT_LABEL is optional and consumed before the brace-or-restriction choice,
                    // so a negated parenthesised restriction and a negated bare one both reach the
                    // same choice below.
                    if ( (LA4_0==NOT_LABEL) ) {
                        alt4=1;
                    }
                    switch (alt4) {
                        case 1 :
                            // NOT_LABEL
                            {
                            match(input,NOT_LABEL,FOLLOW_NOT_LABEL_in_primary490); if (state.failed) return ;

                            }
                            break;

                    }

                    // ( ( OPEN_BRACE restriction CLOSE_BRACE )| restriction )
                    int alt5=2;
                    int LA5_0 = input.LA(1);

                    // An opening parenthesis means the restriction is wrapped and must be closed
                    // by CLOSE_BRACE; a property token starts an unwrapped restriction. Any other
                    // token after an optional NOT_LABEL fails as decision 5.
                    if ( (LA5_0==OPEN_BRACE) ) {
                        alt5=1;
                    }
                    else if ( (LA5_0==INVERSE_LABEL||LA5_0==CHAR_PROPERTY||LA5_0==PREFIX_NAME) ) {
                        alt5=2;
                    }
                    else {
                        if (state.backtracking>0) {state.failed=true; return ;}
                        NoViableAltException nvae =
                            new NoViableAltException("", 5, 0, input);
                        throw nvae;

                    }
                    switch (alt5) {
                        case 1 :
                            // OPEN_BRACE restriction CLOSE_BRACE
                            {
                            match(input,OPEN_BRACE,FOLLOW_OPEN_BRACE_in_primary495); if (state.failed) return ;
                            pushFollow(FOLLOW_restriction_in_primary497);
                            restriction();

                            state._fsp--;
                            if (state.failed) return ;
                            match(input,CLOSE_BRACE,FOLLOW_CLOSE_BRACE_in_primary499); if (state.failed) return ;

                            }
                            break;
                        case 2 :
                            // restriction
                            {
                            pushFollow(FOLLOW_restriction_in_primary503);
                            restriction();

                            state._fsp--;
                            if (state.failed) return ;

                            }
                            break;

                    }


                    }
                    break;
                case 2 :
                    // ( NOT_LABEL )? (( OPEN_BRACE atomic CLOSE_BRACE )| atomic )
                    {
                    // ( NOT_LABEL )?
                    int alt6=2;
                    // The class branch allows the same optional negation, consumed before looking
                    // at what the class itself starts with.
                    int LA6_0 = input.LA(1);

                    if ( (LA6_0==NOT_LABEL) ) {
                        alt6=1;
                    }
                    switch (alt6) {
                        case 1 :
                            // NOT_LABEL
                            {
                            match(input,NOT_LABEL,FOLLOW_NOT_LABEL_in_primary512); if (state.failed) return ;

                            }
                            break;

                    }

                    // ( ( OPEN_BRACE atomic CLOSE_BRACE )| atomic )
                    int alt7=2;
                    int LA7_0 = input.LA(1);

                    // A parenthesis in the class branch is ambiguous: it may wrap one atomic, as
                    // in (ex:A), or start atomic's group of descriptions, as in (ex:A or ex:B).
                    // synpred8 tries the narrow form first; in the second case atomic stops before
                    // OR_LABEL, the CLOSE_BRACE match fails, and alt 2 lets atomic parse the whole
                    // group.
                    if ( (LA7_0==OPEN_BRACE) ) {
                        input.LA(2);

                        if ( (synpred8_ManchOwlParserCheck()) ) {
                            alt7=1;
                        }
                        else {
                            alt7=2;
                        }
                    }
                    else if ( (LA7_0==CHAR_CLASS||LA7_0==OPEN_CURLY_BRACE||LA7_0==PREFIX_NAME) ) {
                        alt7=2;
                    }
                    else {
                        // With no restriction chosen and a first token that cannot start a class
                        // either, the class branch fails here as decision 7.
                        if (state.backtracking>0) {state.failed=true; return ;}
                        NoViableAltException nvae =
                            new NoViableAltException("", 7, 0, input);
                        throw nvae;

                    }
                    switch (alt7) {
                        case 1 :
                            // OPEN_BRACE atomic CLOSE_BRACE
                            {
                            match(input,OPEN_BRACE,FOLLOW_OPEN_BRACE_in_primary517); if (state.failed) return ;
                            pushFollow(FOLLOW_atomic_in_primary519);
                            atomic();

                            state._fsp--;
                            if (state.failed) return ;
                            match(input,CLOSE_BRACE,FOLLOW_CLOSE_BRACE_in_primary521); if (state.failed) return ;

                            }
                            break;
                        case 2 :
                            // atomic
                            {
                            pushFollow(FOLLOW_atomic_in_primary525);
                            atomic();

                            state._fsp--;
                            if (state.failed) return ;

                            }
                            break;

                    }


                    }
                    break;

            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        	if ( state.backtracking>0 ) { memoize(input, 4, primary_StartIndex); }
        }
        return ;
    }
    // $ANTLR end "primary"



    // $ANTLR start "propertyExpression"
    // propertyExpression : ( propertyURI | inverseProperty );
    public final void propertyExpression() throws RecognitionException {
    			int propertyExpression_StartIndex = input.index();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 5) ) { return; }
            // ( propertyURI | inverseProperty )
            int alt9=2;
            // PREFIX_NAME is sent to propertyURI without checking the next token; if CHAR_CLASS
            // follows, propertyURI's match fails, which is what lets primary's speculation reject
            // class names as restrictions.
            int LA9_0 = input.LA(1);

            if ( (LA9_0==CHAR_PROPERTY||LA9_0==PREFIX_NAME) ) {
                alt9=1;
            }
            else if ( (LA9_0==INVERSE_LABEL) ) {
                alt9=2;
            }
            else {
                // While speculating, a token that cannot start a property only flags failure; in
                // the real parse it raises decision 9.
                if (state.backtracking>0) {state.failed=true; return ;}
                NoViableAltException nvae =
                    new NoViableAltException("", 9, 0, input);
                throw nvae;

            }
            switch (alt9) {
                case 1 :
                    // propertyURI
                    {
                    pushFollow(FOLLOW_propertyURI_in_propertyExpression546);
                    propertyURI();

                    state._fsp--;
                    if (state.failed) return ;

                    }
                    break;
                case 2 :
                    // inverseProperty
                    {
                    pushFollow(FOLLOW_inverseProperty_in_propertyExpression552);
                    inverseProperty();

                    state._fsp--;
                    if (state.failed) return ;

                    }
                    break;

            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        	if ( state.backtracking>0 ) { memoize(input, 5, propertyExpression_StartIndex); }
        }
        return ;
    }
    // $ANTLR end "propertyExpression"



    // $ANTLR start "restriction"
    // restriction : propertyExpression ( SOME_LABEL primary |ONLY_LABEL primary |
    // VALUE_LABEL individualURI |SELF_LABEL | MIN_LABEL nonNegativeInteger
    // SPACE primary | MAX_LABEL nonNegativeInteger SPACE primary |
    // EXACTLY_LABEL nonNegativeInteger SPACE primary | MIN_LABEL
    // nonNegativeInteger | MAX_LABEL nonNegativeInteger | EXACTLY_LABEL
    // nonNegativeInteger );
    public final void restriction() throws RecognitionException {
    			int restriction_StartIndex = input.index();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 6) ) { return; }
            {
            // The property always comes first; the keyword after it then selects one of ten
            // alternatives.
            pushFollow(FOLLOW_propertyExpression_in_restriction572);
            propertyExpression();

            state._fsp--;
            if (state.failed) return ;
            // ( SOME_LABEL primary |ONLY_LABEL primary |VALUE_LABEL
            // individualURI |SELF_LABEL | MIN_LABEL nonNegativeInteger SPACE
            // primary | MAX_LABEL nonNegativeInteger SPACE primary | EXACTLY_LABEL
            // nonNegativeInteger SPACE primary | MIN_LABEL nonNegativeInteger |
            // MAX_LABEL nonNegativeInteger | EXACTLY_LABEL nonNegativeInteger )
            int alt10=10;
            // SOME, ONLY, VALUE and SELF need one token of lookahead. MIN, MAX and EXACTLY need
            // three, because each appears in a qualified form (number, SPACE, primary) and a bare
            // form (number only).
            switch ( input.LA(1) ) {
            case SOME_LABEL:
                {
                alt10=1;
                }
                break;
            case ONLY_LABEL:
                {
                alt10=2;
                }
                break;
            case VALUE_LABEL:
                {
                alt10=3;
                }
                break;
            case SELF_LABEL:
                {
                alt10=4;
                }
                break;
            case MIN_LABEL:
                {
                switch ( input.LA(2) ) {
                case DIGITS:
                    {
                    // The third token decides the form: SPACE means a qualified cardinality, so
                    // MIN_LABEL DIGITS SPACE gives alt 5. EOF, AND_LABEL, CLOSE_BRACE or OR_LABEL
                    // mean the restriction ends after the number, so MIN_LABEL DIGITS OR_LABEL
                    // gives alt 8. Anything else fails.
                    switch ( input.LA(3) ) {
                    case SPACE:
                        {
                        alt10=5;
                        }
                        break;
                    case EOF:
                    case AND_LABEL:
                    case CLOSE_BRACE:
                    case OR_LABEL:
                        {
                        alt10=8;
                        }
                        break;
                    default:
                        if (state.backtracking>0) {state.failed=true; return ;}
                        // Marks the stream and consumes keyword and number so the exception
                        // records the third token as the offender, then rewinds in finally,
                        // leaving the position unchanged. For MIN_LABEL DIGITS COMMA the reported
                        // token is COMMA.
                        int nvaeMark = input.mark();
                        try {
                            for (int nvaeConsume = 0; nvaeConsume < 2 ; nvaeConsume++) {
                                input.consume();
                            }
                            NoViableAltException nvae =
                                new NoViableAltException("", 10, 8, input);
                            throw nvae;

                        } finally {
                            input.rewind(nvaeMark);
                        }
                    }

                    }
                    break;
                default:
                    if (state.backtracking>0) {state.failed=true; return ;}
                    // With no DIGITS after the keyword, one token is consumed so the error points
                    // at the token where the number was expected, and the stream is rewound before
                    // the exception leaves.
                    int nvaeMark = input.mark();
                    try {
                        input.consume();
                        NoViableAltException nvae =
                            new NoViableAltException("", 10, 5, input);
                        throw nvae;

                    } finally {
                        input.rewind(nvaeMark);
                    }
                }

                }
                break;
            case MAX_LABEL:
                {
                // Same three-token test as for MIN_LABEL, giving alt 6 for the qualified form or
                // alt 9 for the bare form.
                switch ( input.LA(2) ) {
                case DIGITS:
                    {
                    switch ( input.LA(3) ) {
                    case SPACE:
                        {
                        alt10=6;
                        }
                        break;
                    case EOF:
                    case AND_LABEL:
                    case CLOSE_BRACE:
                    case OR_LABEL:
                        {
                        alt10=9;
                        }
                        break;
                    default:
                        if (state.backtracking>0) {state.failed=true; return ;}
                        int nvaeMark = input.mark();
                        try {
                            for (int nvaeConsume = 0; nvaeConsume < 2 ; nvaeConsume++) {
                                input.consume();
                            }
                            NoViableAltException nvae =
                                new NoViableAltException("", 10, 9, input);
                            throw nvae;

                        } finally {
                            input.rewind(nvaeMark);
                        }
                    }

                    }
                    break;
                default:
                    if (state.backtracking>0) {state.failed=true; return ;}
                    int nvaeMark = input.mark();
                    try {
                        input.consume();
                        NoViableAltException nvae =
                            new NoViableAltException("", 10, 6, input);
                        throw nvae;

                    } finally {
                        input.rewind(nvaeMark);
                    }
                }

                }
                break;
            case EXACTLY_LABEL:
                {
                // Same test again, giving alt 7 or alt 10.
                switch ( input.LA(2) ) {
                case DIGITS:
                    {
                    switch ( input.LA(3) ) {
                    case SPACE:
                        {
                        alt10=7;
                        }
                        break;
                    case EOF:
                    case AND_LABEL:
                    case CLOSE_BRACE:
                    case OR_LABEL:
                        {
                        alt10=10;
                        }
                        break;
                    default:
                        if (state.backtracking>0) {state.failed=true; return ;}
                        int nvaeMark = input.mark();
                        try {
                            for (int nvaeConsume = 0; nvaeConsume < 2 ; nvaeConsume++) {
                                input.consume();
                            }
                            NoViableAltException nvae =
                                new NoViableAltException("", 10, 10, input);
                            throw nvae;

                        } finally {
                            input.rewind(nvaeMark);
                        }
                    }

                    }
                    break;
                default:
                    if (state.backtracking>0) {state.failed=true; return ;}
                    int nvaeMark = input.mark();
                    try {
                        input.consume();
                        NoViableAltException nvae =
                            new NoViableAltException("", 10, 7, input);
                        throw nvae;

                    } finally {
                        input.rewind(nvaeMark);
                    }
                }

                }
                break;
            default:
                // A property followed by no restriction keyword fails here; during speculation
                // this tells primary to read the input as a class instead.
                if (state.backtracking>0) {state.failed=true; return ;}
                NoViableAltException nvae =
                    new NoViableAltException("", 10, 0, input);

                throw nvae;

            }

            switch (alt10) {
                case 1 :
                    // SOME_LABEL primary
                    {
                    // Existential and universal forms both take a full primary as filler, so
                    // nesting, negation and parentheses are all allowed after the keyword.
                    match(input,SOME_LABEL,FOLLOW_SOME_LABEL_in_restriction581); if (state.failed) return ;
                    pushFollow(FOLLOW_primary_in_restriction583);
                    primary();

                    state._fsp--;
                    if (state.failed) return ;

                    }
                    break;
                case 2 :
                    // ONLY_LABEL primary
                    {
                    match(input,ONLY_LABEL,FOLLOW_ONLY_LABEL_in_restriction594); if (state.failed) return ;
                    pushFollow(FOLLOW_primary_in_restriction596);
                    primary();

                    state._fsp--;
                    if (state.failed) return ;

                    }
                    break;
                case 3 :
                    // VALUE_LABEL individualURI
                    {
                    // A value restriction takes one individual rather than a class expression, so
                    // nothing nested is allowed after VALUE_LABEL.
                    match(input,VALUE_LABEL,FOLLOW_VALUE_LABEL_in_restriction607); if (state.failed) return ;
                    pushFollow(FOLLOW_individualURI_in_restriction609);
                    individualURI();

                    state._fsp--;
                    if (state.failed) return ;

                    }
                    break;
                case 4 :
                    // SELF_LABEL
                    {
                    // SELF_LABEL stands alone; no further token is read for this form.
                    match(input,SELF_LABEL,FOLLOW_SELF_LABEL_in_restriction620); if (state.failed) return ;

                    }
                    break;
                case 5 :
                    // MIN_LABEL nonNegativeInteger SPACE primary
                    {
                    // The SPACE between count and filler is matched as a real token; the
                    // three-token lookahead has already confirmed that DIGITS and SPACE are both
                    // present.
                    match(input,MIN_LABEL,FOLLOW_MIN_LABEL_in_restriction630); if (state.failed) return ;
                    pushFollow(FOLLOW_nonNegativeInteger_in_restriction632);
                    nonNegativeInteger();

                    state._fsp--;
                    if (state.failed) return ;
                    match(input,SPACE,FOLLOW_SPACE_in_restriction634); if (state.failed) return ;
                    pushFollow(FOLLOW_primary_in_restriction636);
                    primary();

                    state._fsp--;
                    if (state.failed) return ;

                    }
                    break;
                case 6 :
                    // MAX_LABEL nonNegativeInteger SPACE primary
                    {
                    match(input,MAX_LABEL,FOLLOW_MAX_LABEL_in_restriction647); if (state.failed) return ;
                    pushFollow(FOLLOW_nonNegativeInteger_in_restriction649);
                    nonNegativeInteger();

                    state._fsp--;
                    if (state.failed) return ;
                    match(input,SPACE,FOLLOW_SPACE_in_restriction651); if (state.failed) return ;
                    pushFollow(FOLLOW_primary_in_restriction653);
                    primary();

                    state._fsp--;
                    if (state.failed) return ;

                    }
                    break;
                case 7 :
                    // EXACTLY_LABEL nonNegativeInteger SPACE primary
                    {
                    match(input,EXACTLY_LABEL,FOLLOW_EXACTLY_LABEL_in_restriction664); if (state.failed) return ;
                    pushFollow(FOLLOW_nonNegativeInteger_in_restriction666);
                    nonNegativeInteger();

                    state._fsp--;
                    if (state.failed) return ;
                    match(input,SPACE,FOLLOW_SPACE_in_restriction668); if (state.failed) return ;
                    pushFollow(FOLLOW_primary_in_restriction670);
                    primary();

                    state._fsp--;
                    if (state.failed) return ;

                    }
                    break;
                case 8 :
                    // MIN_LABEL nonNegativeInteger
                    {
                    // Bare form: the count is the last token of the restriction, and the lookahead
                    // has guaranteed that one of the four closing tokens follows.
                    match(input,MIN_LABEL,FOLLOW_MIN_LABEL_in_restriction681); if (state.failed) return ;
                    pushFollow(FOLLOW_nonNegativeInteger_in_restriction683);
                    nonNegativeInteger();

                    state._fsp--;
                    if (state.failed) return ;

                    }
                    break;
                case 9 :
                    // MAX_LABEL nonNegativeInteger
                    {
                    match(input,MAX_LABEL,FOLLOW_MAX_LABEL_in_restriction694); if (state.failed) return ;
                    pushFollow(FOLLOW_nonNegativeInteger_in_restriction696);
                    nonNegativeInteger();

                    state._fsp--;
                    if (state.failed) return ;

                    }
                    break;
                case 10 :
                    // EXACTLY_LABEL nonNegativeInteger
                    {
                    match(input,EXACTLY_LABEL,FOLLOW_EXACTLY_LABEL_in_restriction707); if (state.failed) return ;
                    pushFollow(FOLLOW_nonNegativeInteger_in_restriction709);
                    nonNegativeInteger();

                    state._fsp--;
                    if (state.failed) return ;

                    }
                    break;

            }


            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        	if ( state.backtracking>0 ) { memoize(input, 6, restriction_StartIndex); }
        }
        return ;
    }
    // $ANTLR end "restriction"



    // $ANTLR start "atomic"
    // atomic : ( classURI | OPEN_CURLY_BRACE individualList CLOSE_CURLY_BRACE | (
    // OPEN_BRACE description CLOSE_BRACE )+ );
    public final void atomic() throws RecognitionException {
    			int atomic_StartIndex = input.index();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 7) ) { return; }
            // ( classURI | OPEN_CURLY_BRACE individualList CLOSE_CURLY_BRACE |
            // ( OPEN_BRACE description CLOSE_BRACE )+ )
            int alt12=3;
            // One token decides: a class name, an opening curly brace for a set of individuals, or
            // an opening parenthesis for one or more bracketed descriptions.
            switch ( input.LA(1) ) {
            case CHAR_CLASS:
            case PREFIX_NAME:
                {
                alt12=1;
                }
                break;
            case OPEN_CURLY_BRACE:
                {
                alt12=2;
                }
                break;
            case OPEN_BRACE:
                {
                alt12=3;
                }
                break;
            default:
                if (state.backtracking>0) {state.failed=true; return ;}
                NoViableAltException nvae =
                    new NoViableAltException("", 12, 0, input);

                throw nvae;

            }

            switch (alt12) {
                case 1 :
                    // classURI
                    {
                    pushFollow(FOLLOW_classURI_in_atomic728);
                    classURI();

                    state._fsp--;
                    if (state.failed) return ;

                    }
                    break;
                case 2 :
                    // OPEN_CURLY_BRACE individualList CLOSE_CURLY_BRACE
                    {
                    match(input,OPEN_CURLY_BRACE,FOLLOW_OPEN_CURLY_BRACE_in_atomic735); if (state.failed) return ;
                    pushFollow(FOLLOW_individualList_in_atomic737);
                    // The set must hold at least one individual, because individualList begins by
                    // requiring an individualURI; an empty pair of curly braces fails there.
                    individualList();

                    state._fsp--;
                    if (state.failed) return ;
                    match(input,CLOSE_CURLY_BRACE,FOLLOW_CLOSE_CURLY_BRACE_in_atomic739); if (state.failed) return ;

                    }
                    break;
                case 3 :
                    // ( OPEN_BRACE description CLOSE_BRACE )+
                    {
                    // Counts completed groups for the one-or-more rule; this branch is entered
                    // only on OPEN_BRACE, so the first pass always matches.
                    int cnt11=0;
                    loop11:
                    while (true) {
                        int alt11=2;
                        // Adjacent groups are all absorbed, so (ex:A)(ex:B or ex:C) is one atomic
                        // holding two groups; the loop stops at the first token that is not
                        // OPEN_BRACE.
                        int LA11_0 = input.LA(1);

                        if ( (LA11_0==OPEN_BRACE) ) {
                            alt11=1;
                        }


                        switch (alt11) {
                    	case 1 :
                    	    // OPEN_BRACE description CLOSE_BRACE
                    	    {
                    	    match(input,OPEN_BRACE,FOLLOW_OPEN_BRACE_in_atomic747); if (state.failed) return ;
                    	    pushFollow(FOLLOW_description_in_atomic750);
                    	    // The call back into description is what allows or-lists and and-lists
                    	    // inside parentheses, nested as deep as the call stack allows.
                    	    description();

                    	    state._fsp--;
                    	    if (state.failed) return ;
                    	    match(input,CLOSE_BRACE,FOLLOW_CLOSE_BRACE_in_atomic752); if (state.failed) return ;

                    	    }
                    	    break;

                    	default :
                    	    if ( cnt11 >= 1 ) break loop11;
                    	    if (state.backtracking>0) {state.failed=true; return ;}
                                EarlyExitException eee =
                                    new EarlyExitException(11, input);
                                throw eee;
                        }
                        cnt11++;
                    }


                    }
                    break;

            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        	if ( state.backtracking>0 ) { memoize(input, 7, atomic_StartIndex); }
        }
        return ;
    }
    // $ANTLR end "atomic"



    // $ANTLR start "classURI"
    // classURI : ( PREFIX_NAME CHAR_CLASS | CHAR_CLASS );
    public final void classURI() throws RecognitionException {
    			int classURI_StartIndex = input.index();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 8) ) { return; }
            // ( PREFIX_NAME CHAR_CLASS | CHAR_CLASS )
            int alt13=2;
            // Decided on the first token only; a PREFIX_NAME not followed by CHAR_CLASS fails at
            // the second match rather than in this choice.
            int LA13_0 = input.LA(1);

            if ( (LA13_0==PREFIX_NAME) ) {
                alt13=1;
            }
            else if ( (LA13_0==CHAR_CLASS) ) {
                alt13=2;
            }
            else {
                if (state.backtracking>0) {state.failed=true; return ;}
                NoViableAltException nvae =
                    new NoViableAltException("", 13, 0, input);
                throw nvae;

            }
            switch (alt13) {
                case 1 :
                    // PREFIX_NAME CHAR_CLASS
                    {
                    match(input,PREFIX_NAME,FOLLOW_PREFIX_NAME_in_classURI769); if (state.failed) return ;
                    // The prefix and the local class token are separate tokens and must appear in
                    // this order with nothing between them.
                    match(input,CHAR_CLASS,FOLLOW_CHAR_CLASS_in_classURI772); if (state.failed) return ;

                    }
                    break;
                case 2 :
                    // CHAR_CLASS
                    {
                    match(input,CHAR_CLASS,FOLLOW_CHAR_CLASS_in_classURI780); if (state.failed) return ;

                    }
                    break;

            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        	if ( state.backtracking>0 ) { memoize(input, 8, classURI_StartIndex); }
        }
        return ;
    }
    // $ANTLR end "classURI"



    // $ANTLR start "individualList"
    // individualList: individualURI ( ( COMMA SPACE )| COMMA | SPACE )
    // individualURI )*;
    public final void individualList() throws RecognitionException {
    			int individualList_StartIndex = input.index();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 9) ) { return; }
            {
            pushFollow(FOLLOW_individualURI_in_individualList800);
            individualURI();

            state._fsp--;
            if (state.failed) return ;
            // ( ( COMMA SPACE )| COMMA | SPACE ) individualURI
            loop15:
            while (true) {
                int alt15=2;
                // The list goes on only while COMMA or SPACE comes next; any other token, such as
                // CLOSE_CURLY_BRACE, ends it and is left for atomic.
                int LA15_0 = input.LA(1);

                if ( (LA15_0==COMMA||LA15_0==SPACE) ) {
                    alt15=1;
                }


                switch (alt15) {
            	case 1 :
            	    // ( COMMA SPACE )| COMMA | SPACE
            	    {
            	    int alt14=3;
            	    int LA14_0 = input.LA(1);

            	    // After COMMA a second token is needed: SPACE selects the comma-and-space
            	    // separator, the first token of an individual selects the bare comma, and
            	    // anything else fails, such as a trailing comma before CLOSE_CURLY_BRACE.
            	    if ( (LA14_0==COMMA) ) {
            	        int LA14_1 = input.LA(2);

            	        if ( (LA14_1==SPACE) ) {
            	            alt14=1;
            	        }
            	        else if ( (LA14_1==PREFIX_NAME||LA14_1==CHAR_PROPERTY||LA14_1==CHAR_CLASS) ) {
            	            alt14=2;
            	        }
            	        else {
            	            if (state.backtracking>0) {state.failed=true; return ;}
            	            // Consumes the comma so the exception points at the token after it,
            	            // then rewinds before the exception leaves.
            	            int nvaeMark = input.mark();
            	            try {
            	                input.consume();
            	                NoViableAltException nvae =
            	                    new NoViableAltException("", 14, 1, input);
            	                throw nvae;

            	            } finally {
            	                input.rewind(nvaeMark);
            	            }
            	        }
            	    }
            	    else if ( (LA14_0==SPACE) ) {
            	        // A lone SPACE also separates, so two individuals written with only a
            	        // space between them are read as two list items.
            	        alt14=3;
            	    }
            	    else {
            	        if (state.backtracking>0) {state.failed=true; return ;}
            	        NoViableAltException nvae =
            	            new NoViableAltException("", 14, 0, input);
            	        throw nvae;

            	    }
            	    switch (alt14) {
            	        case 1 :
            	            // COMMA SPACE
            	            {
            	            match(input,COMMA,FOLLOW_COMMA_in_individualList809); if (state.failed) return ;
            	            match(input,SPACE,FOLLOW_SPACE_in_individualList811); if (state.failed) return ;

            	            }
            	            break;
            	        case 2 :
            	            // COMMA
            	            {
            	            match(input,COMMA,FOLLOW_COMMA_in_individualList814); if (state.failed) return ;

            	            }
            	            break;
            	        case 3 :
            	            // SPACE
            	            {
            	            match(input,SPACE,FOLLOW_SPACE_in_individualList816); if (state.failed) return ;

            	            }
            	            break;

            	    }

            	    // Every separator must be followed by another individual, so the list can
            	    // never end on a separator.
            	    pushFollow(FOLLOW_individualURI_in_individualList820);
            	    individualURI();

            	    state._fsp--;
            	    if (state.failed) return ;

            	    }
            	    break;

            	default :
            	    break loop15;
                }
            }


            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        	if ( state.backtracking>0 ) { memoize(input, 9, individualList_StartIndex); }
        }
        return ;
    }
    // $ANTLR end "individualList"



    // $ANTLR start "nonNegativeInteger"
    // nonNegativeInteger : DIGITS ;
    public final void nonNegativeInteger() throws RecognitionException {
    			int nonNegativeInteger_StartIndex = input.index();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 10) ) { return; }
            // ( DIGITS )
            // DIGITS
            {
            // Only the token type is checked; the digits are never read or converted, so any
            // length is accepted and no numeric range or overflow check happens here.
            match(input,DIGITS,FOLLOW_DIGITS_in_nonNegativeInteger840); if (state.failed) return ;

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        	if ( state.backtracking>0 ) { memoize(input, 10, nonNegativeInteger_StartIndex); }
        }
        return ;
    }
    // $ANTLR end "nonNegativeInteger"



    // $ANTLR start "propertyURI"
    // propertyURI : ( PREFIX_NAME CHAR_PROPERTY | CHAR_PROPERTY );
    public final void propertyURI() throws RecognitionException {
    			int propertyURI_StartIndex = input.index();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 11) ) { return; }
            // ( PREFIX_NAME CHAR_PROPERTY | CHAR_PROPERTY )
            int alt16=2;
            // Same shape as classURI but with CHAR_PROPERTY; the first token alone chooses, and a
            // PREFIX_NAME must be directly followed by CHAR_PROPERTY.
            int LA16_0 = input.LA(1);

            if ( (LA16_0==PREFIX_NAME) ) {
                alt16=1;
            }
            else if ( (LA16_0==CHAR_PROPERTY) ) {
                alt16=2;
            }
            else {
                if (state.backtracking>0) {state.failed=true; return ;}
                NoViableAltException nvae =
                    new NoViableAltException("", 16, 0, input);
                throw nvae;

            }
            switch (alt16) {
                case 1 :
                    // PREFIX_NAME CHAR_PROPERTY
                    {
                    match(input,PREFIX_NAME,FOLLOW_PREFIX_NAME_in_propertyURI858); if (state.failed) return ;
                    match(input,CHAR_PROPERTY,FOLLOW_CHAR_PROPERTY_in_propertyURI861); if (state.failed) return ;

                    }
                    break;
                case 2 :
                    // CHAR_PROPERTY
                    {
                    match(input,CHAR_PROPERTY,FOLLOW_CHAR_PROPERTY_in_propertyURI868); if (state.failed) return ;

                    }
                    break;

            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        	if ( state.backtracking>0 ) { memoize(input, 11, propertyURI_StartIndex); }
        }
        return ;
    }
    // $ANTLR end "propertyURI"



    // $ANTLR start "inverseProperty"
    // inverseProperty : INVERSE_LABEL propertyURI ;
    public final void inverseProperty() throws RecognitionException {
    			int inverseProperty_StartIndex = input.index();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 12) ) { return; }
            // ( INVERSE_LABEL propertyURI )
            // INVERSE_LABEL propertyURI
            {
            // INVERSE_LABEL must come first and exactly one property follows it.
            match(input,INVERSE_LABEL,FOLLOW_INVERSE_LABEL_in_inverseProperty886); if (state.failed) return ;
            pushFollow(FOLLOW_propertyURI_in_inverseProperty888);
            propertyURI();

            state._fsp--;
            if (state.failed) return ;

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        	if ( state.backtracking>0 ) { memoize(input, 12, inverseProperty_StartIndex); }
        }
        return ;
    }
    // $ANTLR end "inverseProperty"



    // $ANTLR start "individualURI"
    // individualURI : ( PREFIX_NAME CHAR_CLASS | CHAR_CLASS | PREFIX_NAME
    // CHAR_PROPERTY | CHAR_PROPERTY );
    public final void individualURI() throws RecognitionException {
    			int individualURI_StartIndex = input.index();

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 13) ) { return; }
            // ( PREFIX_NAME CHAR_CLASS | CHAR_CLASS | PREFIX_NAME
            // CHAR_PROPERTY | CHAR_PROPERTY )
            int alt17=4;
            // An individual may be written with either the class-style or the property-style local
            // token, each with or without PREFIX_NAME; after PREFIX_NAME the second token picks
            // alt 1 or alt 3.
            switch ( input.LA(1) ) {
            case PREFIX_NAME:
                {
                int LA17_1 = input.LA(2);

                if ( (LA17_1==CHAR_CLASS) ) {
                    alt17=1;
                }
                else if ( (LA17_1==CHAR_PROPERTY) ) {
                    alt17=3;
                }
                else {
                    if (state.backtracking>0) {state.failed=true; return ;}
                    // Consumes the prefix so the error names the token after it, then rewinds so
                    // the stream position is unchanged.
                    int nvaeMark = input.mark();
                    try {
                        input.consume();
                        NoViableAltException nvae =
                            new NoViableAltException("", 17, 1, input);
                        throw nvae;

                    } finally {
                        input.rewind(nvaeMark);
                    }
                }
                }
                break;
            case CHAR_CLASS:
                {
                alt17=2;
                }
                break;
            case CHAR_PROPERTY:
                {
                alt17=4;
                }
                break;
            default:
                if (state.backtracking>0) {state.failed=true; return ;}
                NoViableAltException nvae =
                    new NoViableAltException("", 17, 0, input);

                throw nvae;

            }

            switch (alt17) {
                case 1 :
                    // PREFIX_NAME CHAR_CLASS
                    {
                    match(input,PREFIX_NAME,FOLLOW_PREFIX_NAME_in_individualURI905); if (state.failed) return ;
                    match(input,CHAR_CLASS,FOLLOW_CHAR_CLASS_in_individualURI908); if (state.failed) return ;

                    }
                    break;
                case 2 :
                    // CHAR_CLASS
                    {
                    match(input,CHAR_CLASS,FOLLOW_CHAR_CLASS_in_individualURI915); if (state.failed) return ;

                    }
                    break;
                case 3 :
                    // PREFIX_NAME CHAR_PROPERTY
                    {
                    match(input,PREFIX_NAME,FOLLOW_PREFIX_NAME_in_individualURI921); if (state.failed) return ;
                    match(input,CHAR_PROPERTY,FOLLOW_CHAR_PROPERTY_in_individualURI924); if (state.failed) return ;

                    }
                    break;
                case 4 :
                    // CHAR_PROPERTY
                    {
                    match(input,CHAR_PROPERTY,FOLLOW_CHAR_PROPERTY_in_individualURI931); if (state.failed) return ;

                    }
                    break;

            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
        	if ( state.backtracking>0 ) { memoize(input, 13, individualURI_StartIndex); }
        }
        return ;
    }
    // $ANTLR end "individualURI"



    // $ANTLR start synpred6_ManchOwlParserCheck
    public final void synpred6_ManchOwlParserCheck_fragment() throws RecognitionException {   
        // ( NOT_LABEL )?
        int alt18=2;
        // Retraces primary's restriction branch element for element. It runs only through synpred6
        // with backtracking above zero, so matches and sub-rules signal failure through
        // state.failed, and every rule it reaches records memo entries.
        int LA18_0 = input.LA(1);

        if ( (LA18_0==NOT_LABEL) ) {
            alt18=1;
        }
        switch (alt18) {
            case 1 :
                // NOT_LABEL
                {
                match(input,NOT_LABEL,FOLLOW_NOT_LABEL_in_synpred6_ManchOwlParserCheck490); if (state.failed) return ;

                }
                break;

        }

        // ( ( OPEN_BRACE restriction CLOSE_BRACE )| restriction )
        int alt19=2;
        int LA19_0 = input.LA(1);

        if ( (LA19_0==OPEN_BRACE) ) {
            alt19=1;
        }
        else if ( (LA19_0==INVERSE_LABEL||LA19_0==CHAR_PROPERTY||LA19_0==PREFIX_NAME) ) {
            alt19=2;
        }
        else {
            if (state.backtracking>0) {state.failed=true; return ;}
            NoViableAltException nvae =
                new NoViableAltException("", 19, 0, input);
            throw nvae;

        }
        switch (alt19) {
            case 1 :
                // OPEN_BRACE restriction CLOSE_BRACE
                {
                match(input,OPEN_BRACE,FOLLOW_OPEN_BRACE_in_synpred6_ManchOwlParserCheck495); if (state.failed) return ;
                pushFollow(FOLLOW_restriction_in_synpred6_ManchOwlParserCheck497);
                restriction();

                state._fsp--;
                if (state.failed) return ;
                match(input,CLOSE_BRACE,FOLLOW_CLOSE_BRACE_in_synpred6_ManchOwlParserCheck499); if (state.failed) return ;

                }
                break;
            case 2 :
                // restriction
                {
                pushFollow(FOLLOW_restriction_in_synpred6_ManchOwlParserCheck503);
                restriction();

                state._fsp--;
                if (state.failed) return ;

                }
                break;

        }
    }
    // $ANTLR end synpred6_ManchOwlParserCheck

    // $ANTLR start synpred8_ManchOwlParserCheck
    public final void synpred8_ManchOwlParserCheck_fragment() throws RecognitionException {   
        // OPEN_BRACE atomic CLOSE_BRACE
        {
        // Tries only the narrow parenthesised-atomic form; atomic stopping before OR_LABEL or
        // AND_LABEL makes the CLOSE_BRACE match fail, which is how a wider bracketed group is told
        // apart.
        match(input,OPEN_BRACE,FOLLOW_OPEN_BRACE_in_synpred8_ManchOwlParserCheck517); if (state.failed) return ;
        pushFollow(FOLLOW_atomic_in_synpred8_ManchOwlParserCheck519);
        atomic();

        state._fsp--;
        if (state.failed) return ;
        match(input,CLOSE_BRACE,FOLLOW_CLOSE_BRACE_in_synpred8_ManchOwlParserCheck521); if (state.failed) return ;

        }
    }
    // $ANTLR end synpred8_ManchOwlParserCheck

    // Delegated rules

    public final boolean synpred8_ManchOwlParserCheck() {
        // Raising the backtracking level first makes every rule reached inside memoize its outcome
        // and report failure through state.failed instead of throwing.
        state.backtracking++;
        // Marks the position so the speculative tokens can be given back whatever the outcome.
        int start = input.mark();
        try {
            synpred8_ManchOwlParserCheck_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        // Read before the flag is cleared; the result is whether the fragment got through without
        // any rule failing.
        boolean success = !state.failed;
        // Rewinding restores the stream to where primary stood, so the chosen branch then parses
        // the same tokens for real.
        input.rewind(start);
        // Decrementing only after the rewind keeps nested checks balanced: a check run inside
        // another one returns to the outer level, not to zero.
        state.backtracking--;
        // Clearing the flag stops a failed attempt from making the caller, which may itself be
        // speculating, look failed.
        state.failed=false;
        return success;
    }
    public final boolean synpred6_ManchOwlParserCheck() {
        // Same protocol as synpred8, for the restriction form. Calls nest: synpred8 reached inside
        // a restriction tried by synpred6 runs at level 2. Memo entries are not cleared when a
        // check ends, so a later attempt at the same index reuses them.
        state.backtracking++;
        int start = input.mark();
        try {
            synpred6_ManchOwlParserCheck_fragment(); // can never throw exception
        } catch (RecognitionException re) {
            System.err.println("impossible: "+re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed=false;
        return success;
    }


 
    /**
     * Follow sets, one per element occurrence in a rule: each is pushed with pushFollow just
     * before its matching call and is consulted only by the inherited error recovery, never by the
     * alternative choices in the rule methods.
     */
    public static final BitSet FOLLOW_description_in_classExpression397 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_classExpression403 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_conjunction_in_description422 = new BitSet(new long[]{0x0000000020000002L});
    public static final BitSet FOLLOW_OR_LABEL_in_description428 = new BitSet(new long[]{0x000000009A080140L});
    public static final BitSet FOLLOW_conjunction_in_description430 = new BitSet(new long[]{0x0000000020000002L});
    public static final BitSet FOLLOW_classURI_in_conjunction453 = new BitSet(new long[]{0x0000000800000000L});
    public static final BitSet FOLLOW_THAT_LABEL_in_conjunction455 = new BitSet(new long[]{0x000000009A080140L});
    public static final BitSet FOLLOW_primary_in_conjunction460 = new BitSet(new long[]{0x0000000000000012L});
    public static final BitSet FOLLOW_AND_LABEL_in_conjunction468 = new BitSet(new long[]{0x000000009A080140L});
    public static final BitSet FOLLOW_primary_in_conjunction470 = new BitSet(new long[]{0x0000000000000012L});
    public static final BitSet FOLLOW_NOT_LABEL_in_primary490 = new BitSet(new long[]{0x0000000088080100L});
    public static final BitSet FOLLOW_OPEN_BRACE_in_primary495 = new BitSet(new long[]{0x0000000080080100L});
    public static final BitSet FOLLOW_restriction_in_primary497 = new BitSet(new long[]{0x0000000000000400L});
    public static final BitSet FOLLOW_CLOSE_BRACE_in_primary499 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_restriction_in_primary503 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_NOT_LABEL_in_primary512 = new BitSet(new long[]{0x0000000098000040L});
    public static final BitSet FOLLOW_OPEN_BRACE_in_primary517 = new BitSet(new long[]{0x0000000098000040L});
    public static final BitSet FOLLOW_atomic_in_primary519 = new BitSet(new long[]{0x0000000000000400L});
    public static final BitSet FOLLOW_CLOSE_BRACE_in_primary521 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_atomic_in_primary525 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_propertyURI_in_propertyExpression546 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_inverseProperty_in_propertyExpression552 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_propertyExpression_in_restriction572 = new BitSet(new long[]{0x0000002305410000L});
    public static final BitSet FOLLOW_SOME_LABEL_in_restriction581 = new BitSet(new long[]{0x000000009A080140L});
    public static final BitSet FOLLOW_primary_in_restriction583 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ONLY_LABEL_in_restriction594 = new BitSet(new long[]{0x000000009A080140L});
    public static final BitSet FOLLOW_primary_in_restriction596 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_VALUE_LABEL_in_restriction607 = new BitSet(new long[]{0x0000000080000140L});
    public static final BitSet FOLLOW_individualURI_in_restriction609 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_SELF_LABEL_in_restriction620 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_MIN_LABEL_in_restriction630 = new BitSet(new long[]{0x0000000000004000L});
    public static final BitSet FOLLOW_nonNegativeInteger_in_restriction632 = new BitSet(new long[]{0x0000000400000000L});
    public static final BitSet FOLLOW_SPACE_in_restriction634 = new BitSet(new long[]{0x000000009A080140L});
    public static final BitSet FOLLOW_primary_in_restriction636 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_MAX_LABEL_in_restriction647 = new BitSet(new long[]{0x0000000000004000L});
    public static final BitSet FOLLOW_nonNegativeInteger_in_restriction649 = new BitSet(new long[]{0x0000000400000000L});
    public static final BitSet FOLLOW_SPACE_in_restriction651 = new BitSet(new long[]{0x000000009A080140L});
    public static final BitSet FOLLOW_primary_in_restriction653 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_EXACTLY_LABEL_in_restriction664 = new BitSet(new long[]{0x0000000000004000L});
    public static final BitSet FOLLOW_nonNegativeInteger_in_restriction666 = new BitSet(new long[]{0x0000000400000000L});
    public static final BitSet FOLLOW_SPACE_in_restriction668 = new BitSet(new long[]{0x000000009A080140L});
    public static final BitSet FOLLOW_primary_in_restriction670 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_MIN_LABEL_in_restriction681 = new BitSet(new long[]{0x0000000000004000L});
    public static final BitSet FOLLOW_nonNegativeInteger_in_restriction683 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_MAX_LABEL_in_restriction694 = new BitSet(new long[]{0x0000000000004000L});
    public static final BitSet FOLLOW_nonNegativeInteger_in_restriction696 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_EXACTLY_LABEL_in_restriction707 = new BitSet(new long[]{0x0000000000004000L});
    public static final BitSet FOLLOW_nonNegativeInteger_in_restriction709 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_classURI_in_atomic728 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_OPEN_CURLY_BRACE_in_atomic735 = new BitSet(new long[]{0x0000000080000140L});
    public static final BitSet FOLLOW_individualList_in_atomic737 = new BitSet(new long[]{0x0000000000000800L});
    public static final BitSet FOLLOW_CLOSE_CURLY_BRACE_in_atomic739 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_OPEN_BRACE_in_atomic747 = new BitSet(new long[]{0x000000009A080140L});
    public static final BitSet FOLLOW_description_in_atomic750 = new BitSet(new long[]{0x0000000000000400L});
    public static final BitSet FOLLOW_CLOSE_BRACE_in_atomic752 = new BitSet(new long[]{0x0000000008000002L});
    public static final BitSet FOLLOW_PREFIX_NAME_in_classURI769 = new BitSet(new long[]{0x0000000000000040L});
    public static final BitSet FOLLOW_CHAR_CLASS_in_classURI772 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_CHAR_CLASS_in_classURI780 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_individualURI_in_individualList800 = new BitSet(new long[]{0x0000000400001002L});
    public static final BitSet FOLLOW_COMMA_in_individualList809 = new BitSet(new long[]{0x0000000400000000L});
    public static final BitSet FOLLOW_SPACE_in_individualList811 = new BitSet(new long[]{0x0000000080000140L});
    public static final BitSet FOLLOW_COMMA_in_individualList814 = new BitSet(new long[]{0x0000000080000140L});
    public static final BitSet FOLLOW_SPACE_in_individualList816 = new BitSet(new long[]{0x0000000080000140L});
    public static final BitSet FOLLOW_individualURI_in_individualList820 = new BitSet(new long[]{0x0000000400001002L});
    public static final BitSet FOLLOW_DIGITS_in_nonNegativeInteger840 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_PREFIX_NAME_in_propertyURI858 = new BitSet(new long[]{0x0000000000000100L});
    public static final BitSet FOLLOW_CHAR_PROPERTY_in_propertyURI861 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_CHAR_PROPERTY_in_propertyURI868 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_INVERSE_LABEL_in_inverseProperty886 = new BitSet(new long[]{0x0000000080000100L});
    public static final BitSet FOLLOW_propertyURI_in_inverseProperty888 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_PREFIX_NAME_in_individualURI905 = new BitSet(new long[]{0x0000000000000040L});
    public static final BitSet FOLLOW_CHAR_CLASS_in_individualURI908 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_CHAR_CLASS_in_individualURI915 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_PREFIX_NAME_in_individualURI921 = new BitSet(new long[]{0x0000000000000100L});
    public static final BitSet FOLLOW_CHAR_PROPERTY_in_individualURI924 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_CHAR_PROPERTY_in_individualURI931 = new BitSet(new long[]{0x0000000000000002L});
    /**
     * The sets used inside the speculative fragments hold the same values as their counterparts
     * for primary, since the fragments retrace the same elements.
     */
    public static final BitSet FOLLOW_NOT_LABEL_in_synpred6_ManchOwlParserCheck490 = new BitSet(new long[]{0x0000000088080100L});
    public static final BitSet FOLLOW_OPEN_BRACE_in_synpred6_ManchOwlParserCheck495 = new BitSet(new long[]{0x0000000080080100L});
    public static final BitSet FOLLOW_restriction_in_synpred6_ManchOwlParserCheck497 = new BitSet(new long[]{0x0000000000000400L});
    public static final BitSet FOLLOW_CLOSE_BRACE_in_synpred6_ManchOwlParserCheck499 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_restriction_in_synpred6_ManchOwlParserCheck503 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_OPEN_BRACE_in_synpred8_ManchOwlParserCheck517 = new BitSet(new long[]{0x0000000098000040L});
    public static final BitSet FOLLOW_atomic_in_synpred8_ManchOwlParserCheck519 = new BitSet(new long[]{0x0000000000000400L});
    public static final BitSet FOLLOW_CLOSE_BRACE_in_synpred8_ManchOwlParserCheck521 = new BitSet(new long[]{0x0000000000000002L});

}
