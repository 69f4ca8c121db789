package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ILaneSetBean;

import java.util.List;

/**
 * Can contain a list of {@link ILaneSetBean}s
 * @see ILaneSetBean
 */
public interface WithLaneSetBean {

	/**
	 * This interface is read-only, with no add or remove method. Callers that change lane sets do
	 * so through the returned list.
	 */
	public List<ILaneSetBean> getLaneSets();
}
