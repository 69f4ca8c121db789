package com.sellefen.petalsbpm.business.domain.nfr.to;

import com.sellefen.petalsbpm.business.domain.nfr.to.api.IResponseTimeBean;

/**
 * Default implementation for IResponseTimeBean.
 *
 */
public class ResponseTimeBean extends WithMetricValueBean implements IResponseTimeBean {

    /**
	 * Serial.
	 */
	private static final long serialVersionUID = 3322533386693187541L;

    
}
