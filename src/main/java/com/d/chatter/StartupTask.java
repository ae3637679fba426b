package com.d.chatter;

import java.util.TimerTask;

/**
 * Task that is scheduled to run the startup query and announcements of a session.
 */
final class StartupTask extends TimerTask {

	/**
	 * The session to refresh.
	 */
	private Session session;
	
	
	/**
	 * Constructor.
	 * @param session the session to refresh when the task runs.
	 */
	StartupTask(final Session session) {
		super();
		this.session = session;
	}

	@Override
	public final void run() {
		// This runs on the Session's Timer thread and blocks it for about 500 ms.
		session.refresh();
	}
}
