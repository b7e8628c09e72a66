package it.uniroma2.art.genoma.ComposerAggregator;

/**
 * A triple store server holding both resources as repositories, with its credentials.
 */
public class TripleStore {

	private String server;
	private String user;
	private String password;

	public TripleStore(String server, String user, String password) {
		this.server = server;
		this.user = user;
		this.password = password;
	}

	public String getUser() {
		return user;
	}

	public String getPassword() {
		return password;
	}
}
