/*
 * Holds one entry's string fields; the activities read id and image directly, without getters.
 */
package com.galrilio.robertgraffiti;

public class Data {
	String id, name, step, level, imge, image;

	public String getName() {
		return name;
	}

	public String getStep() {
		return step;
	}

	public String getLevel() {
		return level;
	}

	public String getImge() {
		return imge;
	}
}
