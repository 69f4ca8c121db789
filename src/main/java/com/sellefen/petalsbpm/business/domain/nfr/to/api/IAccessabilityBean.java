/*
 * Accessability measure whose whole contract is inherited from IWithMetricValueBean.
 */
package com.sellefen.petalsbpm.business.domain.nfr.to.api;

import java.io.Serializable;

public interface IAccessabilityBean extends IWithMetricValueBean, Serializable {

}
