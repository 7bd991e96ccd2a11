package com.garvonix.quizpower;

/**
 * Shows one English question paper, chosen by the int extra "key" (1 to 12) that
 * EnglishQPMainActivity sends.
 */
public class EngQP extends gkQP {
	@Override
	protected String paperFolder() {
		return "english";
	}
}
