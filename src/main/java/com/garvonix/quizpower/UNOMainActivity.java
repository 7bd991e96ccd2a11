package com.garvonix.quizpower;

/**
 * The United Nations Organisations topics of MainActivity on a screen of their own; a tapped topic's page loads below.
 */
public class UNOMainActivity extends MainActivity {
	@Override
	protected int subject() {
		return 6;
	}
}
