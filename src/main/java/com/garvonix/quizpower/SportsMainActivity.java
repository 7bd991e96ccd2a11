package com.garvonix.quizpower;

/**
 * The Sports topics of MainActivity on a screen of their own; a tapped topic's page loads below.
 */
public class SportsMainActivity extends MainActivity {
	@Override
	protected int subject() {
		return 5;
	}
}
