/*
 * An artifact that holds free text and a string naming the text's format.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.artifact;

public interface ITextAnnotationBean extends IArtifactBean{

	String getText();
	void setText(String text);
	
	String getTextFormat();
	void setTextFormat(String textFormat);
	
}
