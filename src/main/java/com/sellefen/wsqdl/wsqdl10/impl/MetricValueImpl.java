/*
 * Wraps a metric value whose single value slot holds an Integer, a Float or a DOM Element carrying
 * text, plus optional range, type, unit and description strings. The int accessors accept only an
 * Integer in the slot; the float accessors accept a Float or an Element whose text parses as a
 * float. Every accessor reads the slot anew, so a set call switches which family works. Getters of
 * the wrong family throw NumberFormatException.
 */
package com.sellefen.wsqdl.wsqdl10.impl;

import com.sellefen.cysafen.api.XmlContext;
import com.sellefen.cysafen.impl.AbstractJaxbXmlObjectImpl;
import com.sellefen.wsqdl.wsqdl10.api.anonymoustype.MetricValue;
import org.w3c.dom.Element;

import cysafen.com.petalslink.ns.wsqdl10.EJaxbMetricType;

final class MetricValueImpl
	extends AbstractJaxbXmlObjectImpl<EJaxbMetricType.MetricValue>
	implements MetricValue {

	protected MetricValueImpl(XmlContext xmlContext, EJaxbMetricType.MetricValue jaxbModel) {
		super(xmlContext, jaxbModel);
	}

	/**
	 * Throws NumberFormatException for any non-Integer slot, including an unset one, since null
	 * fails instanceof.
	 */
	public int getIntValue() {
		if ( isValueInt() ) {
			return (Integer) getModelObject().getValue();
		} else {
			throw new NumberFormatException();
		}
	}

	/**
	 * Writes unconditionally, like setFloatValue, so an unset, float or element value becomes an
	 * Integer.
	 */
	public void setIntValue(int intvalue) {
		getModelObject().setValue( intvalue );
	}

	/**
	 * Returns isSetValue only once the slot is known to hold an Integer, and throws
	 * NumberFormatException when the slot is unset or holds anything else.
	 */
	public boolean hasIntValue() {
		if ( isValueInt() ) {
			return getModelObject().isSetValue();
		} else {
			throw new NumberFormatException();
		}
	}

	public boolean isValueInt() {
		if ( getModelObject().getValue() instanceof Integer ) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Parses an Element's text content or unboxes a Float; for example an Element with text 2.5
	 * yields 2.5f, while an Integer slot fails isValueFloat and throws.
	 */
	public float getFloatValue() {
		if ( isValueFloat() ) {
			if ( getModelObject().getValue() instanceof Element ) {
				return Float.parseFloat( ((Element)getModelObject().getValue()).getTextContent());
			} else if ( getModelObject().getValue() instanceof Float ) {
				return (Float) getModelObject().getValue();
			} else {
				return 0.0f;
			}
		} else {
			throw new NumberFormatException();
		}
	}

	/**
	 * Writes unconditionally, so after it isValueInt is false and the int accessors throw.
	 */
	public void setFloatValue(float floatvarvalue) {
		getModelObject().setValue( floatvarvalue );
	}

	/**
	 * Reports whether any value is set, not whether it is a float; isValueFloat does the type
	 * check.
	 */
	public boolean hasFloatValue() {
		return getModelObject().isSetValue();
	}

	/**
	 * Checks presence first, then type; an Element counts only if its text parses, so text such as
	 * abc gives false through the caught NumberFormatException.
	 */
	public boolean isValueFloat() {
		
		if ( hasFloatValue() ) {
			try {
				// the value is either a DOM element holding the text or a Float object
				if ( getModelObject().getValue() instanceof Element ) {
					Float.parseFloat( ((Element)getModelObject().getValue()).getTextContent());
					return true;
				} else if ( getModelObject().getValue() instanceof Float ){
					return true;
				}else{
					return false;
				}
			} catch (NumberFormatException e) {
				return false;
			}
		} else {
			System.out.println("The Value of the Metric Value does be a float ");
			return false;
		}
	}

	public String getRange() {
		return getModelObject().getRange();
	}

	public void setRange(String range) {
		getModelObject().setRange( range );
	}

	/**
	 * Each optional attribute here is removed by nulling its string, and the matching has method
	 * asks the JAXB model's isSet check.
	 */
	public void removeRange() {
		getModelObject().setRange( null );
	}

	public boolean hasRange() {
		return getModelObject().isSetRange();
	}

	public String getType() {
		return getModelObject().getType();
	}

	public void setType(String type) {
		getModelObject().setType( type );
	}

	public void removeType() {
		getModelObject().setType( null );
	}

	public boolean hasType() {
		return getModelObject().isSetType();
	}

	public String getUnit() {
		return getModelObject().getUnit();
	}

	public void setUnit(String unit) {
		getModelObject().setUnit( unit );
	}

	public void removeUnit() {
		getModelObject().setUnit( null );
	}

	public boolean hasUnit() {
		return getModelObject().isSetUnit();
	}

	public String getDescription() {
		return getModelObject().getDescription();
	}

	public void setDescription(String description) {
		getModelObject().setDescription( description );
	}

	public void removeDescription() {
		getModelObject().setDescription( null );
	}

	public boolean hasDescription() {
		return getModelObject().isSetDescription();
	}

	/**
	 * Names the JAXB class this wrapper accepts as its model.
	 */
	@Override
	protected Class<? extends EJaxbMetricType.MetricValue> getCompliantModelClass() {
		return EJaxbMetricType.MetricValue.class ;
	}

}
