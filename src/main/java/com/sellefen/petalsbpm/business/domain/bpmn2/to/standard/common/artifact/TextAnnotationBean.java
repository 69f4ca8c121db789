/*
 * Holds an annotation's text and the format that text is written in, both plain strings that start
 * null. The id-taking constructor hands the id to the base class.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.artifact;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.artifact.ITextAnnotationBean;

/**
 * A text annotation: its text and text format.
 */
public class TextAnnotationBean extends ArtifactBean implements ITextAnnotationBean {

	private String text;
	private String textFormat;

	public TextAnnotationBean() {
	}

	public TextAnnotationBean(String id) {
		super(id);
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getTextFormat() {
		return textFormat;
	}

	public void setTextFormat(String textFormat) {
		this.textFormat = textFormat;
	}
}
