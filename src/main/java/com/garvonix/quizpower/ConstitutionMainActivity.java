package com.garvonix.quizpower;

/**
 * The Indian Constitution topics of MainActivity on a screen of their own; a tapped topic's page loads below.
 */
public class ConstitutionMainActivity extends MainActivity {
	@Override
	protected int subject() {
		return 1;
	}
}
