/*
 * Response-time measure whose whole contract is inherited from IWithMetricValueBean.
 */
package com.sellefen.petalsbpm.business.domain.nfr.to.api;

import java.io.Serializable;

public interface IResponseTimeBean extends IWithMetricValueBean, Serializable {

}
