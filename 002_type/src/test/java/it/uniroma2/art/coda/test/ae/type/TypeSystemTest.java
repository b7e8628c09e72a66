/*
 * Annotates "Alice waters the rose" at a fixed date and time and checks the count of each
 * annotation type, the features annotate set, Plant's span, the format of the time strings, the
 * Person at the head of People's list and the full describe line.
 */
package it.uniroma2.art.coda.test.ae.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.time.LocalDateTime;

import org.apache.uima.cas.FSIndex;
import org.apache.uima.jcas.JCas;
import org.apache.uima.jcas.cas.EmptyFSList;
import org.apache.uima.jcas.cas.NonEmptyFSList;
import org.apache.uima.jcas.tcas.Annotation;
import org.junit.Test;

/** A CAS made from the type system takes each annotation type and gives its features back. */
public class TypeSystemTest {

	/**
	 * Asserts that the type's index holds exactly one annotation, with the class's simple name as
	 * the failure message, and returns it cast to that class.
	 */
	private static <T extends Annotation> T only(JCas jcas, int type, Class<T> cls) {
		FSIndex<Annotation> index = jcas.getAnnotationIndex(type);
		assertEquals(cls.getSimpleName(), 1, index.size());
		return cls.cast(index.iterator().next());
	}

	@Test
	public void annotationsGiveTheirFeaturesBack() throws Exception {
		JCas jcas = TypeExample.annotate("Alice waters the rose", LocalDateTime.of(2020, 5, 17, 10, 30));
		assertEquals(3, jcas.getAnnotationIndex(SingleWord.type).size()); // Person and Plant are SingleWords
		assertEquals("Alice", only(jcas, MultiWord.type, MultiWord.class).getFirstWord());
		Person person = only(jcas, Person.type, Person.class);
		assertEquals("Alice", person.getName());
		assertEquals("Alice", person.getWord());
		Plant plant = only(jcas, Plant.type, Plant.class);
		assertEquals("rose", plant.getName());
		// "rose" starts after "Alice waters the ", 17 characters in.
		assertEquals(17, plant.getBegin());
		// Seconds are zero, so LocalTime's text form leaves them out.
		assertEquals("10:30", only(jcas, Time.type, Time.class).getValue());
		assertEquals("2020-05-17T10:30", only(jcas, Datetime.type, Datetime.class).getValue());
		People people = only(jcas, People.type, People.class);
		assertEquals(1, people.getNumber());
		NonEmptyFSList list = (NonEmptyFSList) people.getPersonList();
		// Checks identity: the list head is the very object the index returns for Person.
		assertSame(person, list.getHead());
		assertEquals(EmptyFSList.class, list.getTail().getClass());
		// The span [0,21] covers the whole text, and the list prints each name followed by ';'.
		assertEquals("People [0,21] \"Alice waters the rose\" number=1 personList=Alice;", TypeExample.describe(people));
	}
}
