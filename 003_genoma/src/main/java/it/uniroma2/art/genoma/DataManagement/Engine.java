package it.uniroma2.art.genoma.DataManagement;

/**
 * A saved matcher architecture, known by its id (the name of its file).
 */
public class Engine {

	private String id;

	public Engine(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
