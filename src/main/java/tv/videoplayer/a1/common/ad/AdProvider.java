package tv.videoplayer.a1.common.ad;

/**
 * An ad provider as configured in ad_provider_manager_config: its name, its weight (count) and
 * its own parameters.
 */
public abstract class AdProvider implements AdProviderInterface {

	private String name;
	private int count;
	private String[] params;

	public AdProvider() {
	}

	public AdProvider(String name, int count) {
		this.name = name;
		this.count = count;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String[] getParams() {
		return params;
	}

	public void setParams(String[] params) {
		this.params = params;
	}

	/**
	 * Halves the whole-number weight held as text in params[i], e.g. "5" becomes "2".
	 */
	public void halveParam(int i) {
		params[i] = String.valueOf(Integer.parseInt(params[i]) / 2);
	}
}
