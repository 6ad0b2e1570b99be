package tv.videoplayer.a1.common.entities;

/**
 * One sound of a category: its category tag ("top" for the best ones) and its mp3 file name.
 */
public class FartEntity {

	public String getCat() {
		return cat;
	}

	public void setCat(String cat) {
		this.cat = cat;
	}

	public String getMp3() {
		return mp3;
	}

	public void setMp3(String mp3) {
		this.mp3 = mp3;
	}

	private String cat;
	private String mp3;
}
