package com.garvonix.quizpower;

/**
 * The Indian and World Geography topics of MainActivity on a screen of their own; a tapped topic's page loads below.
 */
public class GeographyMainActivity extends MainActivity {
	@Override
	protected int subject() {
		return 3;
	}
}
