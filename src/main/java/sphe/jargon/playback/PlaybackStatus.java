package sphe.jargon.playback;

import com.peerkit.core.chatter.messages.PlaybackStatusMessage;

/**
 * I represent the playback status.
 * 
 */
public class PlaybackStatus {

	/**
	 * My state.
	 */
	public int state;

	/**
	 * My position.
	 */
	public long position;

	/**
	 * My end position, in nanoseconds.
	 */
	public long duration;

	/**
	 * My buffer percent.
	 */
	public int bufferPercent;

	/**
	 * True if I am muted.
	 */
	public boolean muted;

	/**
	 * My volume.
	 */
	public float volume = 1;

	/**
	 * My buffer position.
	 */
	public long bufferPosition;

	/**
	 * My playback rate.
	 */
	public float rate;

	/**
	 * My error code.
	 */
	public int errorCode;

	/**
	 * My expiry deadline time, in milliseconds.
	 */
	public long deadline;

	/**
	 * I set my expiry deadline five seconds in the future.
	 */
	void setDeadline() {
		// For example, if now is 10000 ms the deadline becomes 15000 ms.
		this.deadline = System.currentTimeMillis() + 5000;
	}

	/**
	 * I copy myself from the given status.
	 * @param status My source status.
	 */
	void copyFromStatus(PlaybackStatusMessage status) {
		// deadline is not copied, so the existing expiry stays in place.
		this.state = status.getState();
		this.position = status.getPosition();
		this.duration = status.getDuration();
		this.bufferPercent = status.getBufferPercent();
		this.muted = status.isMuted();
		this.volume = status.getVolume();
		this.bufferPosition = status.getBufferPosition();
		this.rate = status.getRate();
		this.errorCode = status.getErrorCode();
	}

	/**
	 * I copy myself from the given status control.
	 * @param status My source status control.
	 */
	void copyFrom(PlaybackStatus status) {
		// deadline is left untouched here as well; only copy() carries it over.
		this.state = status.state;
		this.position = status.position;
		this.duration = status.duration;
		this.bufferPercent = status.bufferPercent;
		this.muted = status.muted;
		this.volume = status.volume;
		this.bufferPosition = status.bufferPosition;
		this.rate = status.rate;
		this.errorCode = status.errorCode;
	}

	/**
	 * I answer true if my deadline has expired.
	 * @return The query result.
	 */
	boolean isExpired() {
		// The comparison is strict, so the status is not yet expired at exactly the deadline
		// (15000 in the example).
		return (System.currentTimeMillis() > this.deadline);
	}

	/**
	 * I answer a copy of myself.
	 * @return The copy.
	 */
	PlaybackStatus copy() {
		PlaybackStatus status = new PlaybackStatus();
		status.state = this.state;
		status.position = this.position;
		status.duration = this.duration;
		status.bufferPercent = this.bufferPercent;
		status.muted = this.muted;
		status.volume = this.volume;
		status.bufferPosition = this.bufferPosition;
		status.rate = this.rate;
		status.errorCode = this.errorCode;
		// Unlike the two copyFrom methods, a full copy also keeps the deadline.
		status.deadline = this.deadline;
		return status;
	}

	@Override
	public String toString() {
		return "PlaybackStatus<" + this.state + " " + this.volume + " " + this.errorCode +">";
	}

}
