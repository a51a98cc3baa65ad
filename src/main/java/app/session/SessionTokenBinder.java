/*
 * Registers onSessionChanged with the listener through a; each callback passes newToken.get() to
 * b_2.a, then sets token to null.
 */
package app.session;

import W3.a_2;

import java.util.concurrent.atomic.AtomicReference;

public class SessionTokenBinder implements a_2 {
	private final g4.a_2 listener;
	private final AtomicReference<Object> token;
	public SessionTokenBinder(g4.a_2 listener) {
		this.listener = listener;
		this.token = new AtomicReference<>();
		listener.a(this::onSessionChanged);
	}

	private void onSessionChanged(g4.b_2 newToken) {
		android.support.v4.media.session.b_2.a(newToken.get());
		token.set(null);
	}
}
