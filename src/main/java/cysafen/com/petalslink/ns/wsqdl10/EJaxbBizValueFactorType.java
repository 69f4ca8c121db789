/*
 * Binds the BizValueFactorType schema type, four repeatable and optional element lists: service
 * cost, suitability, use effect and brand. Each list is created lazily by its getter and mutated
 * in place by callers. isSet reports whether it has content and unset detaches it. JAXB fills the
 * fields directly when unmarshalling and writes the lists in the propOrder sequence shown.
 */
package cysafen.com.petalslink.ns.wsqdl10;

import com.sellefen.cysafen.impl.AbstractJaxbModelObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(value=XmlAccessType.FIELD)
@XmlType(name="BizValueFactorType", propOrder= {"serviceCost", "serviceSuitability",
"serviceUseEffect", "serviceBrand"})
public class EJaxbBizValueFactorType extends AbstractJaxbModelObject {

	@XmlElement(name="ServiceCost")
    protected List<EJaxbServiceCostType> serviceCost;
    @XmlElement(name="ServiceSuitability")
    protected List<EJaxbServiceSuitabilityType> serviceSuitability;
    // The element types for the last two lists have no Type suffix, unlike the first two; the
    // field types are used exactly as named.
    @XmlElement(name="ServiceUseEffect")
    protected List<EJaxbServiceUseEffect> serviceUseEffect;
    @XmlElement(name="ServiceBrand")
    protected List<EJaxbServiceBrand> serviceBrand;
    
    public EJaxbBizValueFactorType() {
		
	}

    // The list is returned live and built only on first call. Repeated calls return the same
    // instance until unsetServiceCost nulls the field.
    public List<EJaxbServiceCostType> getServiceCost() {
        if (serviceCost == null) {
            serviceCost = new ArrayList<EJaxbServiceCostType>();
        }
        return this.serviceCost;
    }

    // Returns false both for a null list and for one created but left empty, so calling the getter
    // alone never makes this true.
    public boolean isSetServiceCost() {
        return ((this.serviceCost!= null)&&(!this.serviceCost.isEmpty()));
    }

    public void unsetServiceCost() {
        this.serviceCost = null;
    }

    public List<EJaxbServiceSuitabilityType> getServiceSuitability() {
        if (serviceSuitability == null) {
            serviceSuitability = new ArrayList<EJaxbServiceSuitabilityType>();
        }
        return this.serviceSuitability;
    }

    public boolean isSetServiceSuitability() {
        return ((this.serviceSuitability!= null)&&(!this.serviceSuitability.isEmpty()));
    }

    public void unsetServiceSuitability() {
        this.serviceSuitability = null;
    }

    public List<EJaxbServiceUseEffect> getServiceUseEffect() {
        if (serviceUseEffect == null) {
            serviceUseEffect = new ArrayList<EJaxbServiceUseEffect>();
        }
        return this.serviceUseEffect;
    }

    public boolean isSetServiceUseEffect() {
        return ((this.serviceUseEffect!= null)&&(!this.serviceUseEffect.isEmpty()));
    }

    public void unsetServiceUseEffect() {
        this.serviceUseEffect = null;
    }

    public List<EJaxbServiceBrand> getServiceBrand() {
        if (serviceBrand == null) {
            serviceBrand = new ArrayList<EJaxbServiceBrand>();
        }
        return this.serviceBrand;
    }

    public boolean isSetServiceBrand() {
        return ((this.serviceBrand!= null)&&(!this.serviceBrand.isEmpty()));
    }

    // After this, getServiceBrand returns a new empty list, and isSetServiceBrand returns false
    // until an entry is added.
    public void unsetServiceBrand() {
        this.serviceBrand = null;
    }
	
}
