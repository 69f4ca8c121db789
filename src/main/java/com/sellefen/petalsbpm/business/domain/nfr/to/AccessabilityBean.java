package com.sellefen.petalsbpm.business.domain.nfr.to;

import com.sellefen.petalsbpm.business.domain.nfr.to.api.IAccessabilityBean;

/**
 * Default implementation for IAccessabilityBean.
 *
 */
public class AccessabilityBean extends WithMetricValueBean implements
		IAccessabilityBean {

   /**
	 * Serial.
	 */
	private static final long serialVersionUID = -1824235972753566386L;

   

}
