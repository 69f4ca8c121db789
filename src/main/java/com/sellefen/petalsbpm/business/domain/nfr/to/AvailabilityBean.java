package com.sellefen.petalsbpm.business.domain.nfr.to;

import com.sellefen.petalsbpm.business.domain.nfr.to.api.IAvailabilityBean;

/**
 * Default implementation for IAvailabilityBean.
 *
 */
public class AvailabilityBean extends WithMetricValueBean implements
		IAvailabilityBean {

   /**
	 * Serial.
	 */
	private static final long serialVersionUID = 9121842734122097781L;

   

}
