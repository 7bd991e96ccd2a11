package com.garvonix.quizpower;

/**
 * The Science topics of MainActivity on a screen of their own; a tapped topic's page loads below.
 */
public class ScienceMainActivity extends MainActivity {
	@Override
	protected int subject() {
		return 4;
	}
}
