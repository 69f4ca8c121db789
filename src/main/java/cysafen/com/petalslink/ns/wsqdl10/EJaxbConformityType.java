/*
 * Binds the ConformityType schema type, which records how far a service conforms to a
 * specification. Results are reported per named rule category and as overall totals. The outer
 * type holds the specification plus two nested anonymous types. RuleCategoryComformity contains a
 * repeatable RuleCategory, each with its own counts, rule list and ratio, and TotalConformity
 * holds the overall count and ratio. Each level is created by the caller and attached to its
 * parent with a setter, except the category list, which is lazily created and filled in place.
 * JAXB reads and writes every field directly, in propOrder sequence.
 */
package cysafen.com.petalslink.ns.wsqdl10;

import com.sellefen.cysafen.impl.AbstractJaxbModelObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(value=XmlAccessType.FIELD)
@XmlType(name="ConformityType", propOrder= {"specification", "ruleCategoryComformity", "totalConformity"})
public class EJaxbConformityType extends AbstractJaxbModelObject {

	// Required for the schema mapping, though the setter accepts null and nothing here enforces
	// it.
	@XmlElement(name="Specification", required=true)
    protected EJaxbSpecificationType specification;
    // Optional; when null, no per-category results are marshalled at all. When set, it must hold
    // at least one RuleCategory to match the required repeated element.
    @XmlElement(name="RuleCategoryComformity")
    protected EJaxbConformityType.RuleCategoryComformity ruleCategoryComformity;
    // Optional totals; the getter returns null until a TotalConformity is built and set.
    @XmlElement(name="TotalConformity")
    protected EJaxbConformityType.TotalConformity totalConformity;
    
    public EJaxbConformityType() {
		
	}

    public EJaxbSpecificationType getSpecification() {
        return specification;
    }

    public void setSpecification(EJaxbSpecificationType value) {
        this.specification = value;
    }

    public boolean isSetSpecification() {
        return (this.specification!= null);
    }

    public EJaxbConformityType.RuleCategoryComformity getRuleCategoryComformity() {
        return ruleCategoryComformity;
    }

    public void setRuleCategoryComformity(EJaxbConformityType.RuleCategoryComformity value) {
        this.ruleCategoryComformity = value;
    }

    public boolean isSetRuleCategoryComformity() {
        return (this.ruleCategoryComformity!= null);
    }

    public TotalConformity getTotalConformity() {
        return totalConformity;
    }

    public void setTotalConformity(TotalConformity value) {
        this.totalConformity = value;
    }

    public boolean isSetTotalConformity() {
        return (this.totalConformity!= null);
    }
    
    // Anonymous inline type wrapping the repeated RuleCategory element; it has no setter for the
    // list, so categories are added through getRuleCategory.
    @XmlAccessorType(value=XmlAccessType.FIELD)
    @XmlType(name="", propOrder= {"ruleCategory"})
    public static class RuleCategoryComformity extends AbstractJaxbModelObject {

        // Marked required for the schema mapping. An empty or null list still marshals as no
        // RuleCategory elements, and isSetRuleCategory reports false.
        @XmlElement(name="RuleCategory", required=true)
        protected List<EJaxbConformityType.RuleCategoryComformity.RuleCategory> ruleCategory;
        
        public RuleCategoryComformity() {
			
		}

        public List<EJaxbConformityType.RuleCategoryComformity.RuleCategory> getRuleCategory() {
            if (ruleCategory == null) {
                ruleCategory = new ArrayList<EJaxbConformityType.RuleCategoryComformity.RuleCategory>();
            }
            return this.ruleCategory;
        }

        public boolean isSetRuleCategory() {
            return ((this.ruleCategory!= null)&&(!this.ruleCategory.isEmpty()));
        }

        public void unsetRuleCategory() {
            this.ruleCategory = null;
        }
        // One result per category, identified by its required name attribute; the three child
        // elements are all optional and independent of each other.
        @XmlAccessorType(value=XmlAccessType.FIELD)
        @XmlType(name="", propOrder= {"satisfiedRuleNumber", "satisfiedRules", "satisfiedRuleRatio"})
        public static class RuleCategory extends AbstractJaxbModelObject {

            // A boxed Integer, so null means absent and is distinct from 0; the same holds for the
            // Float ratio.
            @XmlElement(name="SatisfiedRuleNumber")
            protected Integer satisfiedRuleNumber;
            // With XmlList the whole list is written as one element of whitespace-separated
            // tokens. For example, entries "r1" and "r2" give SatisfiedRules text "r1 r2", so an
            // entry containing a space splits into several entries when read back.
            @XmlList()
            @XmlElement(name="SatisfiedRules")
            protected List<String> satisfiedRules;
            // Stored as given; nothing here computes or checks it against the number or list
            // above.
            @XmlElement(name="SatisfiedRuleRatio")
            protected Float satisfiedRuleRatio;
            // Mapped to an XML attribute, not a child element, so it is not part of propOrder.
            @XmlAttribute(name="name", required=true)
            protected String name;

            public Integer getSatisfiedRuleNumber() {
                return satisfiedRuleNumber;
            }

            public void setSatisfiedRuleNumber(Integer value) {
                this.satisfiedRuleNumber = value;
            }

            public boolean isSetSatisfiedRuleNumber() {
                return (this.satisfiedRuleNumber!= null);
            }

          
            public List<String> getSatisfiedRules() {
                if (satisfiedRules == null) {
                    satisfiedRules = new ArrayList<String>();
                }
                return this.satisfiedRules;
            }

            public boolean isSetSatisfiedRules() {
                return ((this.satisfiedRules!= null)&&(!this.satisfiedRules.isEmpty()));
            }

            public void unsetSatisfiedRules() {
                this.satisfiedRules = null;
            }

        
            // Returns the boxed Float, which may be null; unboxing it directly into a float
            // without checking isSetSatisfiedRuleRatio would throw NullPointerException.
            public Float getSatisfiedRuleRatio() {
                return satisfiedRuleRatio;
            }

            public void setSatisfiedRuleRatio(Float value) {
                this.satisfiedRuleRatio = value;
            }

            public boolean isSetSatisfiedRuleRatio() {
                return (this.satisfiedRuleRatio!= null);
            }

            public String getName() {
                return name;
            }

            public void setName(String value) {
                this.name = value;
            }

            public boolean isSetName() {
                return (this.name!= null);
            }
         
        }
    }
    // Anonymous inline type holding the overall figures; both elements are optional and boxed, so
    // each can be absent on its own.
    @XmlAccessorType(value=XmlAccessType.FIELD)
    @XmlType(name="", propOrder= {"totalSatisfiedRuleNumber", "totalSatisfiedRuleRatio"})
    public static class TotalConformity extends AbstractJaxbModelObject {

        // Set independently of the per-category entries. The code keeps no link between these
        // totals and the sum of the categories' numbers or ratios.
        @XmlElement(name="TotalSatisfiedRuleNumber")
        protected Integer totalSatisfiedRuleNumber;
        @XmlElement(name="TotalSatisfiedRuleRatio")
        protected Float totalSatisfiedRuleRatio;
        
        public TotalConformity() {
			
		}

        public Integer getTotalSatisfiedRuleNumber() {
            return totalSatisfiedRuleNumber;
        }

        public void setTotalSatisfiedRuleNumber(Integer value) {
            this.totalSatisfiedRuleNumber = value;
        }

        public boolean isSetTotalSatisfiedRuleNumber() {
            return (this.totalSatisfiedRuleNumber!= null);
        }

        public Float getTotalSatisfiedRuleRatio() {
            return totalSatisfiedRuleRatio;
        }

        
        public void setTotalSatisfiedRuleRatio(Float value) {
            this.totalSatisfiedRuleRatio = value;
        }

        public boolean isSetTotalSatisfiedRuleRatio() {
            return (this.totalSatisfiedRuleRatio!= null);
        }

    }
	
	
}
