package com.garvonix.quizpower;

/**
 * The about page bundled in the app's assets, opened from Instruction's "about" link. It is shown
 * the way gkQP shows a paper.
 */
public class WebView extends gkQP {
	@Override
	protected String page() {
		return "about.html";
	}
}
