/*
 * Plain holder for a category with a name, an asset directory string and a list of FartEntity
 * items. The fields start null until set, and the setters keep the exact list reference they are
 * given.
 */
package tv.videoplayer.a1.common.entities;

import java.util.ArrayList;

public class CategoryEntity {

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ArrayList<FartEntity> getFartArrayList() {
		return fartArrayList;
	}

	public void setFartArrayList(ArrayList<FartEntity> fartArrayList) {
		this.fartArrayList = fartArrayList;
	}
	
	public String getAssetDirecotory() {
		return assetDirecotory;
	}

	public void setAssetDirecotory(String assetDirecotory) {
		this.assetDirecotory = assetDirecotory;
	}
	
	private String name;
	private String assetDirecotory;
	private ArrayList<FartEntity> fartArrayList;
}
