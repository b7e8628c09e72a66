/*
 * Parses a Manchester-syntax class expression from an ANTLR token stream and builds a tree of
 * model objects (ClassExpression, ObjectUnionOf, ObjectIntersectionOf, Primary, Restriction,
 * Atomic, Uri, IndividualList) tied to an OWLModel. Parsing starts at classExpression, which
 * copies its model into the shared model field and then descends by recursive calls: description
 * splits the input on OR into conjunctions, conjunction splits on AND into primaries, and primary
 * chooses between a restriction on a property and an atomic class, braced list of individuals or
 * parenthesized description. Two syntactic predicates trial-parse the ambiguous branches with
 * actions switched off, and they memoize results in the shared RecognizerSharedState. Any syntax
 * error ends the parse, because reportError turns it into an IllegalArgumentException. Only after
 * the whole input and EOF have matched does the result ask its union to create the ontology.
 */
package it.uniroma2.art.owlart.model.syntax.manchester;

import it.uniroma2.art.owlart.exceptions.ModelAccessException;
import it.uniroma2.art.owlart.exceptions.ModelUpdateException;
import it.uniroma2.art.owlart.models.OWLModel;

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

public class ManchOwlParserParser extends Parser {
    /**
     * Model passed to every object the rules construct. Only classExpression assigns it, from the
     * ClassExpression it creates, so a rule method called directly on a fresh parser passes null
     * to the objects it builds.
     */
    OWLModel model;
    /**
     * Indexed by token type. Entry 4 is AND_LABEL because AND_LABEL is 4, and entries 0 to 3 are
     * the runtime's reserved types. reportError looks names up here by the expected type, so this
     * order must stay in step with the constants below when a token is added or removed.
     */
    public static final String[] tokenNames = new String[] {
        "<invalid>", "<EOR>", "<DOWN>", "<UP>", "AND_LABEL", "CHARS", "CHAR_CLASS", "CHAR_L", "CHAR_PROPERTY", "CHAR_U", "CLOSE_BRACE", "CLOSE_CURLY_BRACE", "COMMA", "DDOTS", "DIGITS", "DOT", "EXACTLY_LABEL", "GREATER", "GREATER_EQUAL", "INVERSE_LABEL", "LESS", "LESS_EQUAL", "MAX_LABEL", "MINUS", "MIN_LABEL", "NOT_LABEL", "ONLY_LABEL", "OPEN_BRACE", "OPEN_CURLY_BRACE", "OR_LABEL", "PLUS", "PREFIX_NAME", "SELF_LABEL", "SOME_LABEL", "SPACE", "THAT_LABEL", "UNDERSCORE", "VALUE_LABEL"
    };

    /**
     * Same value as Token.EOF. reportError tests for it before indexing tokenNames, because -1 is
     * not a valid array index.
     */
    public static final int EOF = -1;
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
        // No delegate parsers: every rule used by this parser is a method of this class.
        return new Parser[] {};
    }


    public ManchOwlParserParser(TokenStream input) {
        // Starts with a fresh RecognizerSharedState. The two-argument form lets callers supply
        // one; it carries the backtracking depth, the failed flag, the follow stack and the memo
        // tables used by every rule.
        this(input, new RecognizerSharedState());
    }
    public ManchOwlParserParser(TokenStream input, RecognizerSharedState state) {
        super(input, state);

        // Memo tables indexed by rule number. The memoize and alreadyParsedRule calls in the rule
        // methods below use indexes 1 to 13, so the array must stay longer than the highest index
        // or memoizing during a predicate trial would index past its end.
        this.state.ruleMemo = new HashMap[43];
    }

    public String[] getTokenNames() { return ManchOwlParserParser.tokenNames; }
    public String getGrammarFileName() { return "C:\\Users\\user\\Documents\\Documenti ingegneria\\Tesi\\AntlerResource\\ManchOwlParser.g"; }



    public void reportError(RecognitionException e) {
    String msg = "Parser error: ";
    msg = msg + "line " + e.line + ":" + e.charPositionInLine + " ";



    // In the ANTLR runtime, UnwantedTokenException and MissingTokenException both extend
    // MismatchedTokenException. They must be tested before it, or they would get the generic
    // mismatch text.
    if (e instanceof UnwantedTokenException) {
        UnwantedTokenException ute = (UnwantedTokenException)e;
        String tokenName = "<unknown>";
        // An expected EOF has type -1, which is out of range for tokenNames, so it is named
        // directly instead of looked up.
        if (ute.expecting==Token.EOF) {
            tokenName = "EOF";
        }
        else {
            tokenName = tokenNames[ute.expecting];
        }
        // Raised when match finds one extra token that it could skip. Because this method throws,
        // that single-token recovery does not let the parse continue either.
        msg += "extraneous input " + getTokenErrorDisplay(ute.getUnexpectedToken()) + " expecting " + tokenName;
    }

    else if (e instanceof MissingTokenException) {
        MissingTokenException mte = (MissingTokenException)e;
        String tokenName = "<unknown>";
        if (mte.expecting==Token.EOF) {
            tokenName = "EOF";
        }
        else {
            tokenName = tokenNames[mte.expecting];
        }
        // Raised when match could act as if the expected token were present. e.token is the token
        // actually found at that point, which is what the message shows.
        msg += "missing " + tokenName + " at " + getTokenErrorDisplay(e.token);
    }

    else if (e instanceof MismatchedTokenException) {
        MismatchedTokenException mte = (MismatchedTokenException)e;
        String tokenName = "<unknown>";
        if (mte.expecting==Token.EOF) {
            tokenName = "EOF";
        }
        else {
            tokenName = tokenNames[mte.expecting];
        }
        msg += "mismatched input " + getTokenErrorDisplay(e.token) + " expecting " + tokenName;
    }

    else if (e instanceof MismatchedTreeNodeException) {
        MismatchedTreeNodeException mtne = (MismatchedTreeNodeException)e;
        String tokenName = "<unknown>";
        if (mtne.expecting==Token.EOF) {
            tokenName = "EOF";
        }
        else {
            tokenName = tokenNames[mtne.expecting];
        }
        msg += "mismatched tree node: " + mtne.node + " expecting " + tokenName;
    }

    else if (e instanceof NoViableAltException) {
        // The token shown is the one at which no alternative applied. In restriction,
        // individualList and individualURI the input is advanced before the exception is built, so
        // this points past the prefix already examined.
        msg += "no viable alternative at input " + getTokenErrorDisplay(e.token);
    }

    else if (e instanceof EarlyExitException) {
        // Raised only by the one-or-more loop in atomic when its first pass finds no OPEN_BRACE.
        msg +=  "required (...)+ loop did not match anything at input " + getTokenErrorDisplay(e.token);
    }

    else if (e instanceof MismatchedSetException) {
        MismatchedSetException mse = (MismatchedSetException)e;
        msg +=  "mismatched input " + getTokenErrorDisplay(e.token) + " expecting set " + mse.expecting;
    }

    else if (e instanceof MismatchedNotSetException) {
        MismatchedNotSetException mse = (MismatchedNotSetException)e;
        msg +=  "mismatched input " + getTokenErrorDisplay(e.token) + " expecting set " + mse.expecting;
    }

    else if (e instanceof FailedPredicateException) {
        FailedPredicateException fpe = (FailedPredicateException)e;
        msg += "rule " + fpe.ruleName + " failed predicate: {" + fpe.predicateText + "}?";
    }


    // Thrown for every case, including subtypes not tested above; for those, the message holds
    // only the position text.
    throw new IllegalArgumentException(msg);
}


    // $ANTLR start "classExpression"
    // classExpression[OWLModel ontModel] returns [ClassExpression cl] : d= description EOF ;
    public final ClassExpression classExpression(OWLModel ontModel) throws RecognitionException, ModelUpdateException, ModelAccessException {
        // Entry rule. The ClassExpression is created first and its model copied into the shared
        // field, because every rule below builds its objects with that field. Calling those rules
        // before this one leaves the field unset.
        ClassExpression cl = null;
        int classExpression_StartIndex = input.index();
        ObjectUnionOf d = null;

         cl = new ClassExpression(ontModel); model = cl.model;
        try {
            // True only inside a predicate trial. If this rule was already tried at this input
            // position, the memo entry decides the outcome: the rule either fails at once or the
            // input skips to where the earlier attempt stopped.
            if ( state.backtracking>0 && alreadyParsedRule(input, 1) ) { return cl; }
            // (d= description EOF )
            // d= description EOF
            {
            // pushFollow records which tokens may follow description, for use in error handling.
            // Each pushFollow is paired with the _fsp decrement after the call, keeping the follow
            // stack balanced; removing either side would leave stale or missing entries for later
            // matches.
            pushFollow(FOLLOW_description_in_classExpression423);
            d=description();

            state._fsp--;
            // During a predicate trial, a failed subrule sets state.failed instead of throwing. So
            // every call is followed by this check, and the rule returns at once.
            if (state.failed) return cl;
            if ( state.backtracking==0 ) {
              // Actions run only when not backtracking, so predicate trial parses never change the
              // model objects.
              cl.setObj(d);
            }
            // Requiring EOF rejects tokens left over after a complete description; any such token
            // makes this match fail, and reportError then throws.
            match(input,EOF,FOLLOW_EOF_in_classExpression430); if (state.failed) return cl;
            if ( state.backtracking==0 ) {
              // The ontology is created only after EOF has matched. An input that errors at its
              // end therefore never reaches this step.
              d.createOntology();
            }

            }

        }
        catch (RecognitionException re) {
            // reportError never returns normally, so recover is not reached and the
            // IllegalArgumentException leaves the method. Other exceptions, such as the declared
            // model exceptions, are not caught here at all and pass straight to the caller.
            reportError(re);
            recover(input,re);
        }
        finally {
            // Memoizes only while backtracking. It records where this attempt from the start index
            // ended, or that it failed, so a second attempt from the same position is answered by
            // the check at entry.
            if ( state.backtracking>0 ) { memoize(input, 1, classExpression_StartIndex); }
        }
        return cl;
    }
    // $ANTLR end "classExpression"


    // $ANTLR start "description"
    // description returns [ObjectUnionOf de] : c1= conjunction ( OR_LABEL c2= conjunction )* ;
    public final ObjectUnionOf description() throws RecognitionException, ModelUpdateException, ModelAccessException {
        // Collects one or more OR-separated conjunctions, in input order, into an ObjectUnionOf. A
        // single conjunction still yields a one-element union, so callers such as classExpression
        // and atomic always deal with a union.
        ObjectUnionOf de = null;
        int description_StartIndex = input.index();
        ObjectIntersectionOf c1 = null;

        ObjectIntersectionOf c2 = null;



        // This construction is not inside an action block, so it also runs during predicate
        // trials. An ObjectUnionOf is created for each trial attempt and then discarded.
        de = new ObjectUnionOf(model);
        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 2) ) { return de; }
            // (c1= conjunction ( OR_LABEL c2= conjunction )* )
            // c1= conjunction ( OR_LABEL c2= conjunction )*
            {
            pushFollow(FOLLOW_conjunction_in_description461);
            c1=conjunction();

            state._fsp--;
            if (state.failed) return de;
            if ( state.backtracking==0 ) {
              
              de.addElement(c1);
            }
            // ( OR_LABEL c2= conjunction )*
            loop1:
            do {
                // Loops while the next token is OR_LABEL. Any other token ends the loop and is
                // left for the caller, for example EOF for classExpression or CLOSE_BRACE for
                // atomic.
                int alt1=2;
                int LA1_0 = input.LA(1);

                if ( (LA1_0==OR_LABEL) ) {
                    alt1=1;
                }


                switch (alt1) {
            	case 1 :
            	    // OR_LABEL c2= conjunction
            	    {
            	    // After OR_LABEL a conjunction is required. Example: the tokens CHAR_CLASS
            	    // OR_LABEL EOF reach primary with EOF as the first token, which raises a
            	    // no-viable-alternative error.
            	    match(input,OR_LABEL,FOLLOW_OR_LABEL_in_description468); if (state.failed) return de;
            	    pushFollow(FOLLOW_conjunction_in_description472);
            	    c2=conjunction();

            	    state._fsp--;
            	    if (state.failed) return de;
            	    if ( state.backtracking==0 ) {
            	      
            	      de.addElement(c2);
            	    }

            	    }
            	    break;

            	default :
            	    break loop1;
                }
            } while (true);


            if ( state.backtracking==0 ) {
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
        return de;
    }
    // $ANTLR end "description"


    // $ANTLR start "conjunction"
    // conjunction returns [ObjectIntersectionOf co] : (c= classURI THAT_LABEL )? p1= primary ( AND_LABEL p2= primary )* ;
    public final ObjectIntersectionOf conjunction() throws RecognitionException, ModelUpdateException, ModelAccessException {
        // Parses an optional "class that" prefix followed by AND-separated primaries. The prefix
        // class is stored with setUriThat, and each primary is added in order to the
        // ObjectIntersectionOf.
        ObjectIntersectionOf co = null;
        int conjunction_StartIndex = input.index();
        Uri c = null;

        Primary p1 = null;

        Primary p2 = null;



        // Like the union in description, this is created outside the action blocks, so predicate
        // trials also create and discard one per attempt.
        co = new ObjectIntersectionOf(model);
        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 3) ) { return co; }
            // ( (c= classURI THAT_LABEL )? p1= primary ( AND_LABEL p2= primary )* )
            // (c= classURI THAT_LABEL )? p1= primary ( AND_LABEL p2= primary )*
            {
            // (c= classURI THAT_LABEL )?
            int alt2=2;
            // The optional prefix needs up to three tokens of lookahead, because a class name
            // alone could also begin a primary. It is chosen only for PREFIX_NAME CHAR_CLASS
            // THAT_LABEL or CHAR_CLASS THAT_LABEL. Example: CHAR_CLASS followed by AND_LABEL
            // leaves alt2 at 2, so the class is parsed later as an atomic primary.
            int LA2_0 = input.LA(1);

            if ( (LA2_0==PREFIX_NAME) ) {
                int LA2_1 = input.LA(2);

                if ( (LA2_1==CHAR_CLASS) ) {
                    int LA2_4 = input.LA(3);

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
                    // c= classURI THAT_LABEL
                    {
                    pushFollow(FOLLOW_classURI_in_conjunction508);
                    c=classURI();

                    state._fsp--;
                    if (state.failed) return co;
                    match(input,THAT_LABEL,FOLLOW_THAT_LABEL_in_conjunction510); if (state.failed) return co;
                    if ( state.backtracking==0 ) {
                      
                      // Only the class name is kept from the prefix; THAT_LABEL itself produces no
                      // object.
                      co.setUriThat(c);
                    }

                    }
                    break;

            }


            // At least one primary is required even after a prefix. So CHAR_CLASS THAT_LABEL EOF
            // fails here with a no-viable-alternative error from primary.
            pushFollow(FOLLOW_primary_in_conjunction518);
            p1=primary();

            state._fsp--;
            if (state.failed) return co;
            if ( state.backtracking==0 ) {
              
              co.addPrimary(p1);
            }
            // ( AND_LABEL p2= primary )*
            loop3:
            do {
                int alt3=2;
                // Loops while AND_LABEL follows. OR_LABEL ends the loop so the enclosing
                // description can take the next conjunction, which makes AND bind tighter than OR.
                // Example: A AND_LABEL B OR_LABEL C yields a union of two intersections, one
                // holding A and B, the other holding only C.
                int LA3_0 = input.LA(1);

                if ( (LA3_0==AND_LABEL) ) {
                    alt3=1;
                }


                switch (alt3) {
            	case 1 :
            	    // AND_LABEL p2= primary
            	    {
            	    match(input,AND_LABEL,FOLLOW_AND_LABEL_in_conjunction527); if (state.failed) return co;
            	    pushFollow(FOLLOW_primary_in_conjunction531);
            	    p2=primary();

            	    state._fsp--;
            	    if (state.failed) return co;
            	    if ( state.backtracking==0 ) {
            	      
            	      co.addPrimary(p2);
            	    }

            	    }
            	    break;

            	default :
            	    break loop3;
                }
            } while (true);


            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 3, conjunction_StartIndex); }
        }
        return co;
    }
    // $ANTLR end "conjunction"


    // $ANTLR start "primary"
    // primary returns [Primary value] : (n= NOT_LABEL )? ( OPEN_BRACE v= restriction CLOSE_BRACE |v= restriction ) | (n= NOT_LABEL )? ( OPEN_BRACE v2= atomic CLOSE_BRACE |v2= atomic ) ;
    public final Primary primary() throws RecognitionException, ModelUpdateException, ModelAccessException {
        // Returns a Primary wrapping either a Restriction or an Atomic. The first constructor
        // argument is true when NOT_LABEL preceded it. value stays null until the chosen branch's
        // action runs, so during predicate trials this returns null.
        Primary value = null;
        int primary_StartIndex = input.index();
        Token n=null;
        Restriction v = null;

        Atomic v2 = null;


        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 4) ) { return value; }
            // ( (n= NOT_LABEL )? ( OPEN_BRACE v= restriction CLOSE_BRACE |v= restriction ) | (n= NOT_LABEL )? ( OPEN_BRACE v2= atomic CLOSE_BRACE |v2= atomic ) )
            int alt8=2;
            // Picks the branch from the first token. CHAR_PROPERTY and INVERSE_LABEL can only
            // start a restriction, and CHAR_CLASS or OPEN_CURLY_BRACE only an atomic. OPEN_BRACE,
            // NOT_LABEL and PREFIX_NAME can start either, so for them synpred6 trial-parses the
            // restriction branch, and the atomic branch is taken if that trial fails.
            switch ( input.LA(1) ) {
            case OPEN_BRACE:
                {
                int LA8_1 = input.LA(2);

                // Example: OPEN_BRACE CHAR_PROPERTY SOME_LABEL CHAR_CLASS CLOSE_BRACE succeeds as
                // a braced restriction, so alt8 is 1. OPEN_BRACE CHAR_CLASS fails inside
                // propertyExpression, so alt8 becomes 2 and the braces are parsed as part of an
                // atomic.
                if ( (synpred6_ManchOwlParser()) ) {
                    alt8=1;
                }
                else {
                    alt8=2;
                }
                }
                break;
            case CHAR_PROPERTY:
            case INVERSE_LABEL:
                {
                alt8=1;
                }
                break;
            case NOT_LABEL:
                {
                int LA8_3 = input.LA(2);

                // NOT_LABEL is ambiguous in the same way. The trial includes it, so NOT_LABEL
                // CHAR_PROPERTY SOME_LABEL CHAR_CLASS resolves to a negated restriction, while
                // NOT_LABEL CHAR_CLASS resolves to a negated atomic.
                if ( (synpred6_ManchOwlParser()) ) {
                    alt8=1;
                }
                else {
                    alt8=2;
                }
                }
                break;
            case PREFIX_NAME:
                {
                int LA8_4 = input.LA(2);

                // Example: PREFIX_NAME CHAR_PROPERTY ONLY_LABEL CHAR_CLASS passes propertyURI and
                // the rest of the trial, so it continues as a restriction. PREFIX_NAME CHAR_CLASS
                // fails at the second match inside propertyURI and is parsed as a prefixed class
                // name.
                if ( (synpred6_ManchOwlParser()) ) {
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
            default:
                // Any other first token ends this rule. Inside a predicate trial it marks failure;
                // otherwise a NoViableAltException is thrown and reaches reportError below.
                if (state.backtracking>0) {state.failed=true; return value;}
                NoViableAltException nvae =
                    new NoViableAltException("", 8, 0, input);

                throw nvae;

            }

            switch (alt8) {
                case 1 :
                    // (n= NOT_LABEL )? ( OPEN_BRACE v= restriction CLOSE_BRACE |v= restriction )
                    {
                    // (n= NOT_LABEL )?
                    int alt4=2;
                    // NOT_LABEL is matched again here even though the predicate already saw it,
                    // because the predicate rewound the input to where it started.
                    int LA4_0 = input.LA(1);

                    if ( (LA4_0==NOT_LABEL) ) {
                        alt4=1;
                    }
                    switch (alt4) {
                        case 1 :
                            // n= NOT_LABEL
                            {
                            n=(Token)match(input,NOT_LABEL,FOLLOW_NOT_LABEL_in_primary567); if (state.failed) return value;

                            }
                            break;

                    }


                    // ( OPEN_BRACE v= restriction CLOSE_BRACE |v= restriction )
                    int alt5=2;
                    int LA5_0 = input.LA(1);

                    // Braces around a restriction are consumed at this level. Braces in the atomic
                    // branch may instead be consumed by atomic itself, as decided below.
                    if ( (LA5_0==OPEN_BRACE) ) {
                        alt5=1;
                    }
                    else if ( (LA5_0==CHAR_PROPERTY||LA5_0==INVERSE_LABEL||LA5_0==PREFIX_NAME) ) {
                        alt5=2;
                    }
                    else {
                        if (state.backtracking>0) {state.failed=true; return value;}
                        NoViableAltException nvae =
                            new NoViableAltException("", 5, 0, input);

                        throw nvae;

                    }
                    switch (alt5) {
                        case 1 :
                            // OPEN_BRACE v= restriction CLOSE_BRACE
                            {
                            match(input,OPEN_BRACE,FOLLOW_OPEN_BRACE_in_primary572); if (state.failed) return value;
                            pushFollow(FOLLOW_restriction_in_primary576);
                            v=restriction();

                            state._fsp--;
                            if (state.failed) return value;
                            match(input,CLOSE_BRACE,FOLLOW_CLOSE_BRACE_in_primary578); if (state.failed) return value;

                            }
                            break;
                        case 2 :
                            // v= restriction
                            {
                            pushFollow(FOLLOW_restriction_in_primary584);
                            v=restriction();

                            state._fsp--;
                            if (state.failed) return value;

                            }
                            break;

                    }


                    // n is non-null only when NOT_LABEL was matched, which sets the negation flag.
                    // Whether braces were present is not recorded in the Primary.
                    if ( state.backtracking==0 ) {
                      
                      if(n != null)
                          value = new Primary(true, v, model);
                      else
                          value = new Primary(false, v, model);
                    }

                    }
                    break;
                case 2 :
                    // (n= NOT_LABEL )? ( OPEN_BRACE v2= atomic CLOSE_BRACE |v2= atomic )
                    {
                    // (n= NOT_LABEL )?
                    int alt6=2;
                    int LA6_0 = input.LA(1);

                    if ( (LA6_0==NOT_LABEL) ) {
                        alt6=1;
                    }
                    switch (alt6) {
                        case 1 :
                            // n= NOT_LABEL
                            {
                            n=(Token)match(input,NOT_LABEL,FOLLOW_NOT_LABEL_in_primary594); if (state.failed) return value;

                            }
                            break;

                    }


                    // ( OPEN_BRACE v2= atomic CLOSE_BRACE |v2= atomic )
                    int alt7=2;
                    // A leading OPEN_BRACE is again ambiguous, because atomic itself accepts a
                    // parenthesized description. synpred8 tests whether OPEN_BRACE atomic
                    // CLOSE_BRACE fits. For OPEN_BRACE CHAR_CLASS CLOSE_BRACE it does, so alt7 is
                    // 1 and the braces are matched here. For OPEN_BRACE CHAR_CLASS OR_LABEL
                    // CHAR_CLASS CLOSE_BRACE, the inner atomic stops before OR_LABEL and
                    // CLOSE_BRACE does not match, so alt7 becomes 2 and atomic parses the whole
                    // braced description.
                    int LA7_0 = input.LA(1);

                    if ( (LA7_0==OPEN_BRACE) ) {
                        int LA7_1 = input.LA(2);

                        if ( (synpred8_ManchOwlParser()) ) {
                            alt7=1;
                        }
                        else {
                            alt7=2;
                        }
                    }
                    else if ( (LA7_0==CHAR_CLASS||LA7_0==OPEN_CURLY_BRACE||LA7_0==PREFIX_NAME) ) {
                        // Without a leading brace only a plain atomic fits, so no trial is needed.
                        alt7=2;
                    }
                    else {
                        if (state.backtracking>0) {state.failed=true; return value;}
                        NoViableAltException nvae =
                            new NoViableAltException("", 7, 0, input);

                        throw nvae;

                    }
                    switch (alt7) {
                        case 1 :
                            // OPEN_BRACE v2= atomic CLOSE_BRACE
                            {
                            match(input,OPEN_BRACE,FOLLOW_OPEN_BRACE_in_primary599); if (state.failed) return value;
                            pushFollow(FOLLOW_atomic_in_primary603);
                            v2=atomic();

                            state._fsp--;
                            if (state.failed) return value;
                            match(input,CLOSE_BRACE,FOLLOW_CLOSE_BRACE_in_primary605); if (state.failed) return value;

                            }
                            break;
                        case 2 :
                            // v2= atomic
                            {
                            pushFollow(FOLLOW_atomic_in_primary611);
                            v2=atomic();

                            state._fsp--;
                            if (state.failed) return value;

                            }
                            break;

                    }


                    // Negation and atomic become one Primary. As in the restriction branch, n is
                    // reused for the NOT_LABEL of this branch only, since just one branch runs per
                    // call.
                    if ( state.backtracking==0 ) {
                      
                      if(n != null)
                          value = new Primary(true, v2, model);
                      else
                          value = new Primary(false, v2, model);
                    }

                    }
                    break;

            }
            if ( state.backtracking==0 ) {
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 4, primary_StartIndex); }
        }
        return value;
    }
    // $ANTLR end "primary"


    // $ANTLR start "propertyExpression"
    // propertyExpression returns [Uri value] : (v= propertyURI | v= inverseProperty );
    public final Uri propertyExpression() throws RecognitionException {
        // Returns the property Uri for a restriction: a named property, or one marked inverse when
        // INVERSE_LABEL leads. The first token is enough to choose, so no predicate is needed.
        Uri value = null;
        int propertyExpression_StartIndex = input.index();
        Uri v = null;


        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 5) ) { return value; }
            // (v= propertyURI | v= inverseProperty )
            int alt9=2;
            switch ( input.LA(1) ) {
            case CHAR_PROPERTY:
            case PREFIX_NAME:
                {
                alt9=1;
                }
                break;
            case INVERSE_LABEL:
                {
                alt9=2;
                }
                break;
            default:
                // A first token such as CHAR_CLASS lands here. Inside synpred6 this failure is
                // what sends primary to its atomic branch.
                if (state.backtracking>0) {state.failed=true; return value;}
                NoViableAltException nvae =
                    new NoViableAltException("", 9, 0, input);

                throw nvae;

            }

            switch (alt9) {
                case 1 :
                    // v= propertyURI
                    {
                    pushFollow(FOLLOW_propertyURI_in_propertyExpression646);
                    v=propertyURI();

                    state._fsp--;
                    if (state.failed) return value;
                    if ( state.backtracking==0 ) {
                      value = v;
                    }

                    }
                    break;
                case 2 :
                    // v= inverseProperty
                    {
                    pushFollow(FOLLOW_inverseProperty_in_propertyExpression656);
                    v=inverseProperty();

                    state._fsp--;
                    if (state.failed) return value;
                    if ( state.backtracking==0 ) {
                      value = v;
                    }

                    }
                    break;

            }
            if ( state.backtracking==0 ) {
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 5, propertyExpression_StartIndex); }
        }
        return value;
    }
    // $ANTLR end "propertyExpression"


    // $ANTLR start "restriction"
    // restriction returns [Restriction value] : o= propertyExpression ( SOME_LABEL p= primary | ONLY_LABEL p= primary | VALUE_LABEL i= individualURI | SELF_LABEL | MIN_LABEL nni= nonNegativeInteger SPACE p= primary | MAX_LABEL nni= nonNegativeInteger SPACE p= primary | EXACTLY_LABEL nni= nonNegativeInteger SPACE p= primary | MIN_LABEL nni= nonNegativeInteger | MAX_LABEL nni= nonNegativeInteger | EXACTLY_LABEL nni= nonNegativeInteger );
    public final Restriction restriction() throws RecognitionException, ModelAccessException, ModelUpdateException {
        // Parses a property expression followed by one restriction form. The text of the matched
        // keyword token is passed into Restriction, so one constructor shape serves SOME and ONLY,
        // and another serves MIN, MAX and EXACTLY. Returns null during predicate trials, because
        // every constructor call sits inside a backtracking==0 action.
        Restriction value = null;
        int restriction_StartIndex = input.index();
        Token s=null;
        Token only=null;
        Token mi=null;
        Token ma=null;
        Token e=null;
        Uri o = null;

        Primary p = null;

        Uri i = null;

        String nni = null;


        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 6) ) { return value; }
            // (o= propertyExpression ( SOME_LABEL p= primary | ONLY_LABEL p= primary | VALUE_LABEL i= individualURI | SELF_LABEL | MIN_LABEL nni= nonNegativeInteger SPACE p= primary | MAX_LABEL nni= nonNegativeInteger SPACE p= primary | EXACTLY_LABEL nni= nonNegativeInteger SPACE p= primary | MIN_LABEL nni= nonNegativeInteger | MAX_LABEL nni= nonNegativeInteger | EXACTLY_LABEL nni= nonNegativeInteger ) )
            // o= propertyExpression ( SOME_LABEL p= primary | ONLY_LABEL p= primary | VALUE_LABEL i= individualURI | SELF_LABEL | MIN_LABEL nni= nonNegativeInteger SPACE p= primary | MAX_LABEL nni= nonNegativeInteger SPACE p= primary | EXACTLY_LABEL nni= nonNegativeInteger SPACE p= primary | MIN_LABEL nni= nonNegativeInteger | MAX_LABEL nni= nonNegativeInteger | EXACTLY_LABEL nni= nonNegativeInteger )
            {
            pushFollow(FOLLOW_propertyExpression_in_restriction688);
            o=propertyExpression();

            state._fsp--;
            if (state.failed) return value;
            // ( SOME_LABEL p= primary | ONLY_LABEL p= primary | VALUE_LABEL i= individualURI | SELF_LABEL | MIN_LABEL nni= nonNegativeInteger SPACE p= primary | MAX_LABEL nni= nonNegativeInteger SPACE p= primary | EXACTLY_LABEL nni= nonNegativeInteger SPACE p= primary | MIN_LABEL nni= nonNegativeInteger | MAX_LABEL nni= nonNegativeInteger | EXACTLY_LABEL nni= nonNegativeInteger )
            int alt10=10;
            // SOME, ONLY, VALUE and SELF are decided by one token. Each cardinality keyword covers
            // two forms, qualified and bare, and needs the next two tokens to choose between them.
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
                // After MIN_LABEL DIGITS, a SPACE selects the qualified form with a primary. For
                // example, MIN_LABEL DIGITS SPACE CHAR_CLASS gives alt 5. EOF, AND_LABEL,
                // CLOSE_BRACE or OR_LABEL selects the bare count, alt 8. Any other third token is
                // an error.
                int LA10_5 = input.LA(2);

                if ( (LA10_5==DIGITS) ) {
                    int LA10_8 = input.LA(3);

                    if ( (LA10_8==SPACE) ) {
                        alt10=5;
                    }
                    else if ( (LA10_8==EOF||LA10_8==AND_LABEL||LA10_8==CLOSE_BRACE||LA10_8==OR_LABEL) ) {
                        alt10=8;
                    }
                    else {
                        if (state.backtracking>0) {state.failed=true; return value;}
                        // The input is advanced two tokens before the exception is built, so its
                        // token is the offending third token. The finally block rewinds before the
                        // exception propagates, so the stream position is unchanged when
                        // reportError runs.
                        int nvaeMark = input.mark();
                        try {
                            for (int nvaeConsume = 0; nvaeConsume < 2; nvaeConsume++) {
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
                else {
                    // Here DIGITS is missing after MIN_LABEL. One consume makes the reported token
                    // the one that stands where DIGITS was expected.
                    if (state.backtracking>0) {state.failed=true; return value;}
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
                // MAX_LABEL follows the same three-token test: alt 6 for the qualified form, alt 9
                // for a bare count, and the same mark, consume and rewind steps for errors.
                int LA10_6 = input.LA(2);

                if ( (LA10_6==DIGITS) ) {
                    int LA10_9 = input.LA(3);

                    if ( (LA10_9==SPACE) ) {
                        alt10=6;
                    }
                    else if ( (LA10_9==EOF||LA10_9==AND_LABEL||LA10_9==CLOSE_BRACE||LA10_9==OR_LABEL) ) {
                        alt10=9;
                    }
                    else {
                        if (state.backtracking>0) {state.failed=true; return value;}
                        int nvaeMark = input.mark();
                        try {
                            for (int nvaeConsume = 0; nvaeConsume < 2; nvaeConsume++) {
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
                else {
                    if (state.backtracking>0) {state.failed=true; return value;}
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
                // EXACTLY_LABEL is tested the same way: alt 7 for the qualified form and alt 10
                // for a bare count.
                int LA10_7 = input.LA(2);

                if ( (LA10_7==DIGITS) ) {
                    int LA10_10 = input.LA(3);

                    if ( (LA10_10==SPACE) ) {
                        alt10=7;
                    }
                    else if ( (LA10_10==EOF||LA10_10==AND_LABEL||LA10_10==CLOSE_BRACE||LA10_10==OR_LABEL) ) {
                        alt10=10;
                    }
                    else {
                        if (state.backtracking>0) {state.failed=true; return value;}
                        int nvaeMark = input.mark();
                        try {
                            for (int nvaeConsume = 0; nvaeConsume < 2; nvaeConsume++) {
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
                else {
                    if (state.backtracking>0) {state.failed=true; return value;}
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
                // No restriction keyword follows the property, for example CHAR_PROPERTY
                // CHAR_CLASS. Inside synpred6 this is a common way the trial fails, which sends
                // primary to its atomic branch.
                if (state.backtracking>0) {state.failed=true; return value;}
                NoViableAltException nvae =
                    new NoViableAltException("", 10, 0, input);

                throw nvae;

            }

            switch (alt10) {
                case 1 :
                    // SOME_LABEL p= primary
                    {
                    s=(Token)match(input,SOME_LABEL,FOLLOW_SOME_LABEL_in_restriction699); if (state.failed) return value;
                    pushFollow(FOLLOW_primary_in_restriction703);
                    p=primary();

                    state._fsp--;
                    if (state.failed) return value;
                    if ( state.backtracking==0 ) {
                      
                      // o.uriRes is read from the Uri returned by propertyExpression. For an
                      // inverse property, that Uri was already marked by setInverseProp before
                      // reaching here.
                      value = new Restriction(s.getText(), p, o.uriRes, model);
                    }

                    }
                    break;
                case 2 :
                    // ONLY_LABEL p= primary
                    {
                    only=(Token)match(input,ONLY_LABEL,FOLLOW_ONLY_LABEL_in_restriction717); if (state.failed) return value;
                    pushFollow(FOLLOW_primary_in_restriction721);
                    p=primary();

                    state._fsp--;
                    if (state.failed) return value;
                    if ( state.backtracking==0 ) {
                      
                      value = new Restriction(only.getText(), p, o.uriRes, model);
                    }

                    }
                    break;
                case 3 :
                    // VALUE_LABEL i= individualURI
                    {
                    match(input,VALUE_LABEL,FOLLOW_VALUE_LABEL_in_restriction733); if (state.failed) return value;
                    pushFollow(FOLLOW_individualURI_in_restriction737);
                    i=individualURI();

                    state._fsp--;
                    if (state.failed) return value;
                    if ( state.backtracking==0 ) {
                      
                      // VALUE takes an individual instead of a primary, and no keyword text, so it
                      // uses the three-argument constructor.
                      value = new Restriction(i, o.uriRes, model);
                    }

                    }
                    break;
                case 4 :
                    // SELF_LABEL
                    {
                    match(input,SELF_LABEL,FOLLOW_SELF_LABEL_in_restriction749); if (state.failed) return value;
                    if ( state.backtracking==0 ) {
                      // SELF has no filler, so only the property and the model are passed.
                      value = new Restriction(o.uriRes, model);
                    }

                    }
                    break;
                case 5 :
                    // MIN_LABEL nni= nonNegativeInteger SPACE p= primary
                    {
                    mi=(Token)match(input,MIN_LABEL,FOLLOW_MIN_LABEL_in_restriction763); if (state.failed) return value;
                    pushFollow(FOLLOW_nonNegativeInteger_in_restriction767);
                    nni=nonNegativeInteger();

                    state._fsp--;
                    if (state.failed) return value;
                    // SPACE is required between the count and the primary in this form. Without
                    // it, the three-token test above would have chosen the bare form or failed.
                    match(input,SPACE,FOLLOW_SPACE_in_restriction769); if (state.failed) return value;
                    pushFollow(FOLLOW_primary_in_restriction773);
                    p=primary();

                    state._fsp--;
                    if (state.failed) return value;
                    if ( state.backtracking==0 ) {
                      
                      // nni is the digit text as a String and is passed unconverted, so the
                      // Restriction receives, for example, "3" and not the number 3.
                      value = new Restriction(mi.getText(), nni, p, o.uriRes, model);
                    }

                    }
                    break;
                case 6 :
                    // MAX_LABEL nni= nonNegativeInteger SPACE p= primary
                    {
                    ma=(Token)match(input,MAX_LABEL,FOLLOW_MAX_LABEL_in_restriction787); if (state.failed) return value;
                    pushFollow(FOLLOW_nonNegativeInteger_in_restriction791);
                    nni=nonNegativeInteger();

                    state._fsp--;
                    if (state.failed) return value;
                    match(input,SPACE,FOLLOW_SPACE_in_restriction793); if (state.failed) return value;
                    pushFollow(FOLLOW_primary_in_restriction797);
                    p=primary();

                    state._fsp--;
                    if (state.failed) return value;
                    if ( state.backtracking==0 ) {
                      
                      value = new Restriction(ma.getText(), nni, p, o.uriRes, model);
                    }

                    }
                    break;
                case 7 :
                    // EXACTLY_LABEL nni= nonNegativeInteger SPACE p= primary
                    {
                    e=(Token)match(input,EXACTLY_LABEL,FOLLOW_EXACTLY_LABEL_in_restriction811); if (state.failed) return value;
                    pushFollow(FOLLOW_nonNegativeInteger_in_restriction815);
                    nni=nonNegativeInteger();

                    state._fsp--;
                    if (state.failed) return value;
                    match(input,SPACE,FOLLOW_SPACE_in_restriction817); if (state.failed) return value;
                    pushFollow(FOLLOW_primary_in_restriction821);
                    p=primary();

                    state._fsp--;
                    if (state.failed) return value;
                    if ( state.backtracking==0 ) {
                      
                      value = new Restriction(e.getText(), nni, p, o.uriRes, model);
                    }

                    }
                    break;
                case 8 :
                    // MIN_LABEL nni= nonNegativeInteger
                    {
                    mi=(Token)match(input,MIN_LABEL,FOLLOW_MIN_LABEL_in_restriction835); if (state.failed) return value;
                    pushFollow(FOLLOW_nonNegativeInteger_in_restriction839);
                    nni=nonNegativeInteger();

                    state._fsp--;
                    if (state.failed) return value;
                    if ( state.backtracking==0 ) {
                      
                      // Bare form: no filler primary is parsed, so the constructor without a
                      // Primary is used, with the keyword text and count as in the qualified form.
                      value = new Restriction(mi.getText(), nni, o.uriRes, model);
                    }

                    }
                    break;
                case 9 :
                    // MAX_LABEL nni= nonNegativeInteger
                    {
                    ma=(Token)match(input,MAX_LABEL,FOLLOW_MAX_LABEL_in_restriction853); if (state.failed) return value;
                    pushFollow(FOLLOW_nonNegativeInteger_in_restriction857);
                    nni=nonNegativeInteger();

                    state._fsp--;
                    if (state.failed) return value;
                    if ( state.backtracking==0 ) {
                      
                      value = new Restriction(ma.getText(), nni, o.uriRes, model);
                    }

                    }
                    break;
                case 10 :
                    // EXACTLY_LABEL nni= nonNegativeInteger
                    {
                    e=(Token)match(input,EXACTLY_LABEL,FOLLOW_EXACTLY_LABEL_in_restriction871); if (state.failed) return value;
                    pushFollow(FOLLOW_nonNegativeInteger_in_restriction875);
                    nni=nonNegativeInteger();

                    state._fsp--;
                    if (state.failed) return value;
                    if ( state.backtracking==0 ) {
                      
                      value = new Restriction(e.getText(), nni, o.uriRes, model);
                    }

                    }
                    break;

            }


            }

            if ( state.backtracking==0 ) {
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 6, restriction_StartIndex); }
        }
        return value;
    }
    // $ANTLR end "restriction"


    // $ANTLR start "atomic"
    // atomic returns [Atomic value] : (u= classURI | OPEN_CURLY_BRACE i= individualList CLOSE_CURLY_BRACE |v= ( OPEN_BRACE or= description CLOSE_BRACE )+ );
    public final Atomic atomic() throws RecognitionException, ModelUpdateException, ModelAccessException {
        // Returns an Atomic built from one of three shapes: a class name, a braced list of
        // individuals, or one or more parenthesized descriptions. The first token decides which,
        // so no predicate is needed.
        Atomic value = null;
        int atomic_StartIndex = input.index();
        Uri u = null;

        IndividualList i = null;

        ObjectUnionOf or = null;


        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 7) ) { return value; }
            // (u= classURI | OPEN_CURLY_BRACE i= individualList CLOSE_CURLY_BRACE |v= ( OPEN_BRACE or= description CLOSE_BRACE )+ )
            int alt12=3;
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
                if (state.backtracking>0) {state.failed=true; return value;}
                NoViableAltException nvae =
                    new NoViableAltException("", 12, 0, input);

                throw nvae;

            }

            switch (alt12) {
                case 1 :
                    // u= classURI
                    {
                    pushFollow(FOLLOW_classURI_in_atomic909);
                    u=classURI();

                    state._fsp--;
                    if (state.failed) return value;
                    if ( state.backtracking==0 ) {
                      value = new Atomic(u, model);
                    }

                    }
                    break;
                case 2 :
                    // OPEN_CURLY_BRACE i= individualList CLOSE_CURLY_BRACE
                    {
                    match(input,OPEN_CURLY_BRACE,FOLLOW_OPEN_CURLY_BRACE_in_atomic917); if (state.failed) return value;
                    pushFollow(FOLLOW_individualList_in_atomic921);
                    i=individualList();

                    state._fsp--;
                    if (state.failed) return value;
                    match(input,CLOSE_CURLY_BRACE,FOLLOW_CLOSE_CURLY_BRACE_in_atomic923); if (state.failed) return value;
                    if ( state.backtracking==0 ) {
                      
                      value = new Atomic(i, model);
                    }

                    }
                    break;
                case 3 :
                    // v= ( OPEN_BRACE or= description CLOSE_BRACE )+
                    {
                    // ( OPEN_BRACE or= description CLOSE_BRACE )+
                    int cnt11=0;
                    // One-or-more loop; cnt11 counts completed passes. The first pass is certain
                    // to see OPEN_BRACE because of the choice above, and later passes continue
                    // while OPEN_BRACE follows.
                    loop11:
                    do {
                        int alt11=2;
                        int LA11_0 = input.LA(1);

                        if ( (LA11_0==OPEN_BRACE) ) {
                            alt11=1;
                        }


                        switch (alt11) {
                    	case 1 :
                    	    // OPEN_BRACE or= description CLOSE_BRACE
                    	    {
                    	    match(input,OPEN_BRACE,FOLLOW_OPEN_BRACE_in_atomic932); if (state.failed) return value;
                    	    pushFollow(FOLLOW_description_in_atomic937);
                    	    or=description();

                    	    state._fsp--;
                    	    if (state.failed) return value;
                    	    if ( state.backtracking==0 ) {
                    	      // Each pass replaces value. For OPEN_BRACE A CLOSE_BRACE OPEN_BRACE
                    	      // B CLOSE_BRACE, the returned Atomic wraps only the union parsed
                    	      // from B. The Atomic is built before the closing brace is matched;
                    	      // if that brace is missing, the error from match still ends the
                    	      // parse.
                    	      value = new Atomic(or, model);
                    	    }
                    	    match(input,CLOSE_BRACE,FOLLOW_CLOSE_BRACE_in_atomic941); if (state.failed) return value;

                    	    }
                    	    break;

                    	default :
                    	    // Leaving after at least one pass is normal. Zero passes raises
                    	    // EarlyExitException, or marks failure inside a trial.
                    	    if ( cnt11 >= 1 ) break loop11;
                    	    if (state.backtracking>0) {state.failed=true; return value;}
                                EarlyExitException eee =
                                    new EarlyExitException(11, input);
                                throw eee;
                        }
                        cnt11++;
                    } while (true);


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
        return value;
    }
    // $ANTLR end "atomic"


    // $ANTLR start "classURI"
    // classURI returns [Uri value] : (p= PREFIX_NAME v= CHAR_CLASS |v= CHAR_CLASS );
    public final Uri classURI() throws RecognitionException {
        // Builds a class Uri from either PREFIX_NAME followed by CHAR_CLASS, whose texts are
        // joined with no separator, or CHAR_CLASS alone. Example: token texts x and Y give the
        // single string xY.
        Uri value = null;
        int classURI_StartIndex = input.index();
        Token p=null;
        Token v=null;

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 8) ) { return value; }
            // (p= PREFIX_NAME v= CHAR_CLASS |v= CHAR_CLASS )
            int alt13=2;
            int LA13_0 = input.LA(1);

            if ( (LA13_0==PREFIX_NAME) ) {
                alt13=1;
            }
            else if ( (LA13_0==CHAR_CLASS) ) {
                alt13=2;
            }
            else {
                if (state.backtracking>0) {state.failed=true; return value;}
                NoViableAltException nvae =
                    new NoViableAltException("", 13, 0, input);

                throw nvae;

            }
            switch (alt13) {
                case 1 :
                    // p= PREFIX_NAME v= CHAR_CLASS
                    {
                    // A PREFIX_NAME must be followed by CHAR_CLASS here. A property token after it
                    // makes this match fail, which is how synpred8 and similar trials reject it.
                    p=(Token)match(input,PREFIX_NAME,FOLLOW_PREFIX_NAME_in_classURI972); if (state.failed) return value;
                    v=(Token)match(input,CHAR_CLASS,FOLLOW_CHAR_CLASS_in_classURI977); if (state.failed) return value;
                    if ( state.backtracking==0 ) {
                      value = new Uri(p.getText()+v.getText(), model);
                    }

                    }
                    break;
                case 2 :
                    // v= CHAR_CLASS
                    {
                    v=(Token)match(input,CHAR_CLASS,FOLLOW_CHAR_CLASS_in_classURI988); if (state.failed) return value;
                    if ( state.backtracking==0 ) {
                      value = new Uri(v.getText(), model);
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
            if ( state.backtracking>0 ) { memoize(input, 8, classURI_StartIndex); }
        }
        return value;
    }
    // $ANTLR end "classURI"


    // $ANTLR start "individualList"
    // individualList returns [IndividualList value] : i= individualURI ( ( COMMA SPACE |COMMA | SPACE ) i= individualURI )* ;
    public final IndividualList individualList() throws RecognitionException {
        // Collects individual Uris in input order into an IndividualList created before parsing,
        // so predicate trials also create one. At least one individual is required. Later ones may
        // be separated by a comma, a comma and a space, or a space alone.
        IndividualList value = null;
        int individualList_StartIndex = input.index();
        Uri i = null;



         value = new IndividualList(model);
        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 9) ) { return value; }
            // (i= individualURI ( ( COMMA SPACE |COMMA | SPACE ) i= individualURI )* )
            // i= individualURI ( ( COMMA SPACE |COMMA | SPACE ) i= individualURI )*
            {
            pushFollow(FOLLOW_individualURI_in_individualList1023);
            i=individualURI();

            state._fsp--;
            if (state.failed) return value;
            if ( state.backtracking==0 ) {
              
              value.addElement(i);
            }
            // ( ( COMMA SPACE |COMMA | SPACE ) i= individualURI )*
            loop15:
            do {
                int alt15=2;
                int LA15_0 = input.LA(1);

                // The loop continues on COMMA or SPACE. A CLOSE_CURLY_BRACE, which atomic expects
                // next, ends it.
                if ( (LA15_0==COMMA||LA15_0==SPACE) ) {
                    alt15=1;
                }


                switch (alt15) {
            	case 1 :
            	    // ( COMMA SPACE |COMMA | SPACE ) i= individualURI
            	    {
            	    // ( COMMA SPACE |COMMA | SPACE )
            	    int alt14=3;
            	    int LA14_0 = input.LA(1);

            	    // For COMMA, the second token decides between COMMA SPACE and a bare COMMA.
            	    // Example: COMMA SPACE CHAR_CLASS picks alt 1, and COMMA CHAR_CLASS picks alt
            	    // 2. COMMA CLOSE_CURLY_BRACE is an error, so a trailing comma before the
            	    // closing brace is rejected.
            	    if ( (LA14_0==COMMA) ) {
            	        int LA14_1 = input.LA(2);

            	        if ( (LA14_1==SPACE) ) {
            	            alt14=1;
            	        }
            	        else if ( (LA14_1==CHAR_CLASS||LA14_1==CHAR_PROPERTY||LA14_1==PREFIX_NAME) ) {
            	            alt14=2;
            	        }
            	        else {
            	            if (state.backtracking>0) {state.failed=true; return value;}
            	            // As in restriction, one consume moves the reported token to the one
            	            // after COMMA, and the rewind restores the position.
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
            	        alt14=3;
            	    }
            	    else {
            	        if (state.backtracking>0) {state.failed=true; return value;}
            	        NoViableAltException nvae =
            	            new NoViableAltException("", 14, 0, input);

            	        throw nvae;

            	    }
            	    switch (alt14) {
            	        case 1 :
            	            // COMMA SPACE
            	            {
            	            match(input,COMMA,FOLLOW_COMMA_in_individualList1034); if (state.failed) return value;
            	            match(input,SPACE,FOLLOW_SPACE_in_individualList1036); if (state.failed) return value;

            	            }
            	            break;
            	        case 2 :
            	            // COMMA
            	            {
            	            match(input,COMMA,FOLLOW_COMMA_in_individualList1039); if (state.failed) return value;

            	            }
            	            break;
            	        case 3 :
            	            // SPACE
            	            {
            	            match(input,SPACE,FOLLOW_SPACE_in_individualList1041); if (state.failed) return value;

            	            }
            	            break;

            	    }


            	    pushFollow(FOLLOW_individualURI_in_individualList1047);
            	    i=individualURI();

            	    state._fsp--;
            	    if (state.failed) return value;
            	    if ( state.backtracking==0 ) {
            	      
            	      // Each Uri is passed to addElement as parsed; nothing here checks for
            	      // duplicates.
            	      value.addElement(i);
            	    }

            	    }
            	    break;

            	default :
            	    break loop15;
                }
            } while (true);


            }

            if ( state.backtracking==0 ) {
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 9, individualList_StartIndex); }
        }
        return value;
    }
    // $ANTLR end "individualList"


    // $ANTLR start "nonNegativeInteger"
    // nonNegativeInteger returns [String value] : d= DIGITS ;
    public final String nonNegativeInteger() throws RecognitionException {
        // Returns the text of a single DIGITS token as a String. No numeric conversion happens
        // here, so int range limits do not apply in this rule.
        String value = null;
        int nonNegativeInteger_StartIndex = input.index();
        Token d=null;

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 10) ) { return value; }
            // (d= DIGITS )
            // d= DIGITS
            {
            d=(Token)match(input,DIGITS,FOLLOW_DIGITS_in_nonNegativeInteger1073); if (state.failed) return value;
            if ( state.backtracking==0 ) {
              value = d.getText();
            }

            }

        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 10, nonNegativeInteger_StartIndex); }
        }
        return value;
    }
    // $ANTLR end "nonNegativeInteger"


    // $ANTLR start "propertyURI"
    // propertyURI returns [Uri value] : (p= PREFIX_NAME v= CHAR_PROPERTY |v= CHAR_PROPERTY );
    public final Uri propertyURI() throws RecognitionException {
        // Same shape as classURI but with CHAR_PROPERTY: when a prefix is present, its text is
        // joined directly to the property text.
        Uri value = null;
        int propertyURI_StartIndex = input.index();
        Token p=null;
        Token v=null;

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 11) ) { return value; }
            // (p= PREFIX_NAME v= CHAR_PROPERTY |v= CHAR_PROPERTY )
            int alt16=2;
            int LA16_0 = input.LA(1);

            if ( (LA16_0==PREFIX_NAME) ) {
                alt16=1;
            }
            else if ( (LA16_0==CHAR_PROPERTY) ) {
                alt16=2;
            }
            else {
                if (state.backtracking>0) {state.failed=true; return value;}
                NoViableAltException nvae =
                    new NoViableAltException("", 16, 0, input);

                throw nvae;

            }
            switch (alt16) {
                case 1 :
                    // p= PREFIX_NAME v= CHAR_PROPERTY
                    {
                    // PREFIX_NAME followed by CHAR_CLASS fails at the second match. Inside
                    // synpred6 this is what lets a prefixed class name fall through to the atomic
                    // branch.
                    p=(Token)match(input,PREFIX_NAME,FOLLOW_PREFIX_NAME_in_propertyURI1102); if (state.failed) return value;
                    v=(Token)match(input,CHAR_PROPERTY,FOLLOW_CHAR_PROPERTY_in_propertyURI1107); if (state.failed) return value;
                    if ( state.backtracking==0 ) {
                      
                      value = new Uri(p.getText()+v.getText(), model);
                    }

                    }
                    break;
                case 2 :
                    // v= CHAR_PROPERTY
                    {
                    v=(Token)match(input,CHAR_PROPERTY,FOLLOW_CHAR_PROPERTY_in_propertyURI1117); if (state.failed) return value;
                    if ( state.backtracking==0 ) {
                      
                      value = new Uri(v.getText(), model);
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
            if ( state.backtracking>0 ) { memoize(input, 11, propertyURI_StartIndex); }
        }
        return value;
    }
    // $ANTLR end "propertyURI"


    // $ANTLR start "inverseProperty"
    // inverseProperty returns [Uri value] : INVERSE_LABEL u= propertyURI ;
    public final Uri inverseProperty() throws RecognitionException {
        // Matches INVERSE_LABEL and returns the same Uri object that propertyURI built, after
        // setInverseProp marks it. No separate inverse object is created.
        Uri value = null;
        int inverseProperty_StartIndex = input.index();
        Uri u = null;



        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 12) ) { return value; }
            // ( INVERSE_LABEL u= propertyURI )
            // INVERSE_LABEL u= propertyURI
            {
            match(input,INVERSE_LABEL,FOLLOW_INVERSE_LABEL_in_inverseProperty1146); if (state.failed) return value;
            pushFollow(FOLLOW_propertyURI_in_inverseProperty1150);
            u=propertyURI();

            state._fsp--;
            if (state.failed) return value;
            if ( state.backtracking==0 ) {
              value = u;
              // The mark is set on the object itself, so restriction later sees it through
              // o.uriRes.
              value.setInverseProp();
            }

            }

            if ( state.backtracking==0 ) {
            }
        }
        catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        finally {
            if ( state.backtracking>0 ) { memoize(input, 12, inverseProperty_StartIndex); }
        }
        return value;
    }
    // $ANTLR end "inverseProperty"


    // $ANTLR start "individualURI"
    // individualURI returns [Uri value] : (p= PREFIX_NAME v= CHAR_CLASS |v= CHAR_CLASS |p= PREFIX_NAME v= CHAR_PROPERTY |v= CHAR_PROPERTY );
    public final Uri individualURI() throws RecognitionException {
        // Accepts class-like or property-like names as individuals, with or without a prefix. A
        // leading PREFIX_NAME needs the second token to choose: CHAR_CLASS gives alt 1 and
        // CHAR_PROPERTY gives alt 3. Anything else is an error reported at that second token.
        Uri value = null;
        int individualURI_StartIndex = input.index();
        Token p=null;
        Token v=null;

        try {
            if ( state.backtracking>0 && alreadyParsedRule(input, 13) ) { return value; }
            // (p= PREFIX_NAME v= CHAR_CLASS |v= CHAR_CLASS |p= PREFIX_NAME v= CHAR_PROPERTY |v= CHAR_PROPERTY )
            int alt17=4;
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
                    if (state.backtracking>0) {state.failed=true; return value;}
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
                if (state.backtracking>0) {state.failed=true; return value;}
                NoViableAltException nvae =
                    new NoViableAltException("", 17, 0, input);

                throw nvae;

            }

            switch (alt17) {
                case 1 :
                    // p= PREFIX_NAME v= CHAR_CLASS
                    {
                    p=(Token)match(input,PREFIX_NAME,FOLLOW_PREFIX_NAME_in_individualURI1183); if (state.failed) return value;
                    v=(Token)match(input,CHAR_CLASS,FOLLOW_CHAR_CLASS_in_individualURI1188); if (state.failed) return value;
                    if ( state.backtracking==0 ) {
                      value = new Uri(p.getText()+v.getText(), model);
                    }

                    }
                    break;
                case 2 :
                    // v= CHAR_CLASS
                    {
                    v=(Token)match(input,CHAR_CLASS,FOLLOW_CHAR_CLASS_in_individualURI1199); if (state.failed) return value;
                    if ( state.backtracking==0 ) {
                      value = new Uri(v.getText(), model);
                    }

                    }
                    break;
                case 3 :
                    // p= PREFIX_NAME v= CHAR_PROPERTY
                    {
                    p=(Token)match(input,PREFIX_NAME,FOLLOW_PREFIX_NAME_in_individualURI1210); if (state.failed) return value;
                    v=(Token)match(input,CHAR_PROPERTY,FOLLOW_CHAR_PROPERTY_in_individualURI1215); if (state.failed) return value;
                    if ( state.backtracking==0 ) {
                      value = new Uri(p.getText()+v.getText(), model);
                    }

                    }
                    break;
                case 4 :
                    // v= CHAR_PROPERTY
                    {
                    v=(Token)match(input,CHAR_PROPERTY,FOLLOW_CHAR_PROPERTY_in_individualURI1226); if (state.failed) return value;
                    if ( state.backtracking==0 ) {
                      value = new Uri(v.getText(), model);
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
            if ( state.backtracking>0 ) { memoize(input, 13, individualURI_StartIndex); }
        }
        return value;
    }
    // $ANTLR end "individualURI"

    // $ANTLR start synpred6_ManchOwlParser
    public final void synpred6_ManchOwlParser_fragment() throws RecognitionException, ModelAccessException, ModelUpdateException {   
        // Trial body for primary's restriction branch. It repeats that branch without constructing
        // the Primary. It runs only under synpred6, with backtracking above zero, so failures set
        // state.failed and restriction skips its actions.
        Token n=null;
        Restriction v = null;


        // ( (n= NOT_LABEL )? ( OPEN_BRACE v= restriction CLOSE_BRACE |v= restriction ) )
        // (n= NOT_LABEL )? ( OPEN_BRACE v= restriction CLOSE_BRACE |v= restriction )
        {
        // (n= NOT_LABEL )?
        int alt18=2;
        int LA18_0 = input.LA(1);

        if ( (LA18_0==NOT_LABEL) ) {
            alt18=1;
        }
        switch (alt18) {
            case 1 :
                // n= NOT_LABEL
                {
                n=(Token)match(input,NOT_LABEL,FOLLOW_NOT_LABEL_in_synpred6_ManchOwlParser567); if (state.failed) return ;

                }
                break;

        }


        // ( OPEN_BRACE v= restriction CLOSE_BRACE |v= restriction )
        int alt19=2;
        int LA19_0 = input.LA(1);

        if ( (LA19_0==OPEN_BRACE) ) {
            alt19=1;
        }
        else if ( (LA19_0==CHAR_PROPERTY||LA19_0==INVERSE_LABEL||LA19_0==PREFIX_NAME) ) {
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
                // OPEN_BRACE v= restriction CLOSE_BRACE
                {
                match(input,OPEN_BRACE,FOLLOW_OPEN_BRACE_in_synpred6_ManchOwlParser572); if (state.failed) return ;
                pushFollow(FOLLOW_restriction_in_synpred6_ManchOwlParser576);
                // The nested restriction may reach primary and start another predicate. That
                // raises the backtracking depth further and lowers it again when the inner trial
                // ends.
                v=restriction();

                state._fsp--;
                if (state.failed) return ;
                match(input,CLOSE_BRACE,FOLLOW_CLOSE_BRACE_in_synpred6_ManchOwlParser578); if (state.failed) return ;

                }
                break;
            case 2 :
                // v= restriction
                {
                pushFollow(FOLLOW_restriction_in_synpred6_ManchOwlParser584);
                v=restriction();

                state._fsp--;
                if (state.failed) return ;

                }
                break;

        }


        }
    }
    // $ANTLR end synpred6_ManchOwlParser

    // $ANTLR start synpred8_ManchOwlParser
    public final void synpred8_ManchOwlParser_fragment() throws RecognitionException, ModelUpdateException, ModelAccessException {   
        // Trial body for the braced-atomic alternative in primary. It succeeds only if OPEN_BRACE,
        // a complete atomic and CLOSE_BRACE follow in that order.
        Atomic v2 = null;


        // ( OPEN_BRACE v2= atomic CLOSE_BRACE )
        // OPEN_BRACE v2= atomic CLOSE_BRACE
        {
        match(input,OPEN_BRACE,FOLLOW_OPEN_BRACE_in_synpred8_ManchOwlParser599); if (state.failed) return ;
        pushFollow(FOLLOW_atomic_in_synpred8_ManchOwlParser603);
        v2=atomic();

        state._fsp--;
        if (state.failed) return ;
        match(input,CLOSE_BRACE,FOLLOW_CLOSE_BRACE_in_synpred8_ManchOwlParser605); if (state.failed) return ;

        }
    }
    // $ANTLR end synpred8_ManchOwlParser

    public final boolean synpred6_ManchOwlParser() throws ModelAccessException, ModelUpdateException {
        // Runs the fragment as a trial. Raising the backtracking depth turns errors into the
        // failed flag and disables actions. Mark and rewind restore the input position whatever
        // the outcome. failed is cleared afterwards so the real parse starts clean. Memo entries
        // written during the trial stay in the shared state for later trials from the same
        // positions.
        state.backtracking++;
        int start = input.mark();
        try {
            synpred6_ManchOwlParser_fragment();
        } catch (RecognitionException re) {
            // With backtracking above zero, the rules here signal failure through the flag instead
            // of throwing a RecognitionException. This branch therefore only prints a line, and
            // success is still read from the flag.
            System.err.println("impossible: "+re);
        }
        boolean success = !state.failed;
        input.rewind(start);
        state.backtracking--;
        state.failed=false;
        return success;
    }
    /**
     * Same trial procedure as synpred6, applied to the braced-atomic fragment; primary uses the
     * returned boolean to choose alt7.
     */
    public final boolean synpred8_ManchOwlParser() throws ModelUpdateException, ModelAccessException {
        state.backtracking++;
        int start = input.mark();
        try {
            synpred8_ManchOwlParser_fragment();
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
     * Follow sets. Each BitSet lists the token types allowed after one grammar element and is
     * passed to match or pushFollow, so the runtime can check for a mismatch or attempt recovery.
     * Because reportError throws, any such recovery still ends the parse.
     */
    public static final BitSet FOLLOW_description_in_classExpression423 = new BitSet(new long[]{0x0000000000000000L});
    public static final BitSet FOLLOW_EOF_in_classExpression430 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_conjunction_in_description461 = new BitSet(new long[]{0x0000000020000002L});
    public static final BitSet FOLLOW_OR_LABEL_in_description468 = new BitSet(new long[]{0x000000009A080140L});
    public static final BitSet FOLLOW_conjunction_in_description472 = new BitSet(new long[]{0x0000000020000002L});
    public static final BitSet FOLLOW_classURI_in_conjunction508 = new BitSet(new long[]{0x0000000800000000L});
    public static final BitSet FOLLOW_THAT_LABEL_in_conjunction510 = new BitSet(new long[]{0x000000009A080140L});
    public static final BitSet FOLLOW_primary_in_conjunction518 = new BitSet(new long[]{0x0000000000000012L});
    public static final BitSet FOLLOW_AND_LABEL_in_conjunction527 = new BitSet(new long[]{0x000000009A080140L});
    public static final BitSet FOLLOW_primary_in_conjunction531 = new BitSet(new long[]{0x0000000000000012L});
    public static final BitSet FOLLOW_NOT_LABEL_in_primary567 = new BitSet(new long[]{0x0000000088080100L});
    public static final BitSet FOLLOW_OPEN_BRACE_in_primary572 = new BitSet(new long[]{0x0000000080080100L});
    public static final BitSet FOLLOW_restriction_in_primary576 = new BitSet(new long[]{0x0000000000000400L});
    public static final BitSet FOLLOW_CLOSE_BRACE_in_primary578 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_restriction_in_primary584 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_NOT_LABEL_in_primary594 = new BitSet(new long[]{0x0000000098000040L});
    public static final BitSet FOLLOW_OPEN_BRACE_in_primary599 = new BitSet(new long[]{0x0000000098000040L});
    public static final BitSet FOLLOW_atomic_in_primary603 = new BitSet(new long[]{0x0000000000000400L});
    public static final BitSet FOLLOW_CLOSE_BRACE_in_primary605 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_atomic_in_primary611 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_propertyURI_in_propertyExpression646 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_inverseProperty_in_propertyExpression656 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_propertyExpression_in_restriction688 = new BitSet(new long[]{0x0000002305410000L});
    public static final BitSet FOLLOW_SOME_LABEL_in_restriction699 = new BitSet(new long[]{0x000000009A080140L});
    public static final BitSet FOLLOW_primary_in_restriction703 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ONLY_LABEL_in_restriction717 = new BitSet(new long[]{0x000000009A080140L});
    public static final BitSet FOLLOW_primary_in_restriction721 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_VALUE_LABEL_in_restriction733 = new BitSet(new long[]{0x0000000080000140L});
    public static final BitSet FOLLOW_individualURI_in_restriction737 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_SELF_LABEL_in_restriction749 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_MIN_LABEL_in_restriction763 = new BitSet(new long[]{0x0000000000004000L});
    public static final BitSet FOLLOW_nonNegativeInteger_in_restriction767 = new BitSet(new long[]{0x0000000400000000L});
    public static final BitSet FOLLOW_SPACE_in_restriction769 = new BitSet(new long[]{0x000000009A080140L});
    public static final BitSet FOLLOW_primary_in_restriction773 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_MAX_LABEL_in_restriction787 = new BitSet(new long[]{0x0000000000004000L});
    public static final BitSet FOLLOW_nonNegativeInteger_in_restriction791 = new BitSet(new long[]{0x0000000400000000L});
    public static final BitSet FOLLOW_SPACE_in_restriction793 = new BitSet(new long[]{0x000000009A080140L});
    public static final BitSet FOLLOW_primary_in_restriction797 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_EXACTLY_LABEL_in_restriction811 = new BitSet(new long[]{0x0000000000004000L});
    public static final BitSet FOLLOW_nonNegativeInteger_in_restriction815 = new BitSet(new long[]{0x0000000400000000L});
    public static final BitSet FOLLOW_SPACE_in_restriction817 = new BitSet(new long[]{0x000000009A080140L});
    public static final BitSet FOLLOW_primary_in_restriction821 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_MIN_LABEL_in_restriction835 = new BitSet(new long[]{0x0000000000004000L});
    public static final BitSet FOLLOW_nonNegativeInteger_in_restriction839 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_MAX_LABEL_in_restriction853 = new BitSet(new long[]{0x0000000000004000L});
    public static final BitSet FOLLOW_nonNegativeInteger_in_restriction857 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_EXACTLY_LABEL_in_restriction871 = new BitSet(new long[]{0x0000000000004000L});
    public static final BitSet FOLLOW_nonNegativeInteger_in_restriction875 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_classURI_in_atomic909 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_OPEN_CURLY_BRACE_in_atomic917 = new BitSet(new long[]{0x0000000080000140L});
    public static final BitSet FOLLOW_individualList_in_atomic921 = new BitSet(new long[]{0x0000000000000800L});
    public static final BitSet FOLLOW_CLOSE_CURLY_BRACE_in_atomic923 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_OPEN_BRACE_in_atomic932 = new BitSet(new long[]{0x000000009A080140L});
    public static final BitSet FOLLOW_description_in_atomic937 = new BitSet(new long[]{0x0000000000000400L});
    public static final BitSet FOLLOW_CLOSE_BRACE_in_atomic941 = new BitSet(new long[]{0x0000000008000002L});
    public static final BitSet FOLLOW_PREFIX_NAME_in_classURI972 = new BitSet(new long[]{0x0000000000000040L});
    public static final BitSet FOLLOW_CHAR_CLASS_in_classURI977 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_CHAR_CLASS_in_classURI988 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_individualURI_in_individualList1023 = new BitSet(new long[]{0x0000000400001002L});
    public static final BitSet FOLLOW_COMMA_in_individualList1034 = new BitSet(new long[]{0x0000000400000000L});
    public static final BitSet FOLLOW_SPACE_in_individualList1036 = new BitSet(new long[]{0x0000000080000140L});
    public static final BitSet FOLLOW_COMMA_in_individualList1039 = new BitSet(new long[]{0x0000000080000140L});
    public static final BitSet FOLLOW_SPACE_in_individualList1041 = new BitSet(new long[]{0x0000000080000140L});
    public static final BitSet FOLLOW_individualURI_in_individualList1047 = new BitSet(new long[]{0x0000000400001002L});
    public static final BitSet FOLLOW_DIGITS_in_nonNegativeInteger1073 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_PREFIX_NAME_in_propertyURI1102 = new BitSet(new long[]{0x0000000000000100L});
    public static final BitSet FOLLOW_CHAR_PROPERTY_in_propertyURI1107 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_CHAR_PROPERTY_in_propertyURI1117 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_INVERSE_LABEL_in_inverseProperty1146 = new BitSet(new long[]{0x0000000080000100L});
    public static final BitSet FOLLOW_propertyURI_in_inverseProperty1150 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_PREFIX_NAME_in_individualURI1183 = new BitSet(new long[]{0x0000000000000040L});
    public static final BitSet FOLLOW_CHAR_CLASS_in_individualURI1188 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_CHAR_CLASS_in_individualURI1199 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_PREFIX_NAME_in_individualURI1210 = new BitSet(new long[]{0x0000000000000100L});
    public static final BitSet FOLLOW_CHAR_PROPERTY_in_individualURI1215 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_CHAR_PROPERTY_in_individualURI1226 = new BitSet(new long[]{0x0000000000000002L});
    /**
     * Follow sets for the synpred fragments. They hold the same values as the matching sets of
     * primary, so the trial parses match tokens the same way the real branch does.
     */
    public static final BitSet FOLLOW_NOT_LABEL_in_synpred6_ManchOwlParser567 = new BitSet(new long[]{0x0000000088080100L});
    public static final BitSet FOLLOW_OPEN_BRACE_in_synpred6_ManchOwlParser572 = new BitSet(new long[]{0x0000000080080100L});
    public static final BitSet FOLLOW_restriction_in_synpred6_ManchOwlParser576 = new BitSet(new long[]{0x0000000000000400L});
    public static final BitSet FOLLOW_CLOSE_BRACE_in_synpred6_ManchOwlParser578 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_restriction_in_synpred6_ManchOwlParser584 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_OPEN_BRACE_in_synpred8_ManchOwlParser599 = new BitSet(new long[]{0x0000000098000040L});
    public static final BitSet FOLLOW_atomic_in_synpred8_ManchOwlParser603 = new BitSet(new long[]{0x0000000000000400L});
    public static final BitSet FOLLOW_CLOSE_BRACE_in_synpred8_ManchOwlParser605 = new BitSet(new long[]{0x0000000000000002L});

}
