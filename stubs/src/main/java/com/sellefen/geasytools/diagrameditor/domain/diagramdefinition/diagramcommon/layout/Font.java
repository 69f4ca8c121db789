// Stand-in for the geasytools diagram layout: the font of a label.
package com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.diagramcommon.layout;

import java.io.Serializable;

public class Font implements Serializable {

	private String name;
	private float size;
	private boolean bold;
	private boolean italic;
	private boolean underline;
	private boolean strikeThrough;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public float getSize() {
		return size;
	}

	public void setSize(float size) {
		this.size = size;
	}

	public boolean isBold() {
		return bold;
	}

	public void setBold(boolean bold) {
		this.bold = bold;
	}

	public boolean isItalic() {
		return italic;
	}

	public void setItalic(boolean italic) {
		this.italic = italic;
	}

	public boolean isUnderline() {
		return underline;
	}

	public void setUnderline(boolean underline) {
		this.underline = underline;
	}

	public boolean isStrikeThrough() {
		return strikeThrough;
	}

	public void setStrikeThrough(boolean strikeThrough) {
		this.strikeThrough = strikeThrough;
	}
}
