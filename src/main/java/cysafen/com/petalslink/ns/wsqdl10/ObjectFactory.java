package cysafen.com.petalslink.ns.wsqdl10;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the cysafen.com.petalslink.ns.wsqdl10 package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _Accessability_QNAME = new QName(
			"http://www.nca.or.kr/2006/wsqdl", "Accessability");
	private final static QName _Interoperability_QNAME = new QName(
			"http://www.nca.or.kr/2006/wsqdl", "Interoperability");
	private final static QName _ServicePrice_QNAME = new QName(
			"http://www.nca.or.kr/2006/wsqdl", "ServicePrice");
	private final static QName _BizProcessFactor_QNAME = new QName(
			"http://www.nca.or.kr/2006/wsqdl", "BizProcessFactor");
	private final static QName _ServiceUseEffect_QNAME = new QName(
			"http://www.nca.or.kr/2006/wsqdl", "ServiceUseEffect");
	private final static QName _ServiceCost_QNAME = new QName(
			"http://www.nca.or.kr/2006/wsqdl", "ServiceCost");
	private final static QName _BizEffectiveness_QNAME = new QName(
			"http://www.nca.or.kr/2006/wsqdl", "BizEffectiveness");
	/**
	 * ResponseTime is one of five names bound to EJaxbMetricType, alongside Accessability,
	 * Throughput, Successability and Availability. The value's class cannot tell them apart, so
	 * this QName alone decides which element is written.
	 */
	private final static QName _ResponseTime_QNAME = new QName(
			"http://www.nca.or.kr/2006/wsqdl", "ResponseTime");
	private final static QName _BizValueFactor_QNAME = new QName(
			"http://www.nca.or.kr/2006/wsqdl", "BizValueFactor");
	/**
	 * UserSatisfaction shares EJaxbUserAppraisalType with BizEffectiveness, BizSuitability and
	 * UseConvenience. Changing this local part changes the element name of every value wrapped
	 * through createUserSatisfaction.
	 */
	private final static QName _UserSatisfaction_QNAME = new QName(
			"http://www.nca.or.kr/2006/wsqdl", "UserSatisfaction");
	private final static QName _ServiceBrand_QNAME = new QName(
			"http://www.nca.or.kr/2006/wsqdl", "ServiceBrand");
	private final static QName _ReputationDegree_QNAME = new QName(
			"http://www.nca.or.kr/2006/wsqdl", "ReputationDegree");
	private final static QName _EvalFactor_QNAME = new QName(
			"http://www.nca.or.kr/2006/wsqdl", "EvalFactor");
	private final static QName _BizSuitability_QNAME = new QName(
			"http://www.nca.or.kr/2006/wsqdl", "BizSuitability");
	private final static QName _UseConvenience_QNAME = new QName(
			"http://www.nca.or.kr/2006/wsqdl", "UseConvenience");
	private final static QName _Security_QNAME = new QName(
			"http://www.nca.or.kr/2006/wsqdl", "Security");
	private final static QName _WSQDL_QNAME = new QName(
			"http://www.nca.or.kr/2006/wsqdl", "WSQDL");
	private final static QName _ServiceSuitability_QNAME = new QName(
			"http://www.nca.or.kr/2006/wsqdl", "ServiceSuitability");
	/**
	 * The local part "Manageability" is the element name that appears in XML. The Java type name
	 * EJaxbManagebilityType plays no part in it, so the two spellings need not agree.
	 */
	private final static QName _Manageability_QNAME = new QName(
			"http://www.nca.or.kr/2006/wsqdl", "Manageability");
	private final static QName _BillCollection_QNAME = new QName(
			"http://www.nca.or.kr/2006/wsqdl", "BillCollection");
	private final static QName _Compensation_QNAME = new QName(
			"http://www.nca.or.kr/2006/wsqdl", "Compensation");
	private final static QName _Throughput_QNAME = new QName(
			"http://www.nca.or.kr/2006/wsqdl", "Throughput");
	private final static QName _Performance_QNAME = new QName(
			"http://www.nca.or.kr/2006/wsqdl", "Performance");
	private final static QName _RecognitionDegree_QNAME = new QName(
			"http://www.nca.or.kr/2006/wsqdl", "RecognitionDegree");
	private final static QName _ROI_QNAME = new QName(
			"http://www.nca.or.kr/2006/wsqdl", "ROI");
	private final static QName _Successability_QNAME = new QName(
			"http://www.nca.or.kr/2006/wsqdl", "Successability");
	private final static QName _Availability_QNAME = new QName(
			"http://www.nca.or.kr/2006/wsqdl", "Availability");
	private final static QName _Renegement_QNAME = new QName(
			"http://www.nca.or.kr/2006/wsqdl", "Renegement");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: cysafen.com.petalslink.ns.wsqdl10
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link EJaxbMetricType }
	 * 
	 */
	public EJaxbMetricType createEJaxbMetricType() {
		// Each factory call returns a new instance, and nothing is cached between calls. The
		// return types of these methods are how a JAXBContext built from this package name learns
		// of each class. Removing a method can leave its class unknown unless another registered
		// class refers to it.
		return new EJaxbMetricType();
	}

	/**
	 * Create an instance of {@link EJaxbServiceSuitabilityType }
	 * 
	 */
	public EJaxbServiceSuitabilityType createEJaxbServiceSuitabilityType() {
		return new EJaxbServiceSuitabilityType();
	}

	/**
	 * Create an instance of {@link EJaxbAssociatesType }
	 * 
	 */
	public EJaxbAssociatesType createEJaxbAssociatesType() {
		return new EJaxbAssociatesType();
	}

	/**
	 * Create an instance of {@link EJaxbWSQDLType }
	 * 
	 */
	public EJaxbWSQDLType createEJaxbWSQDLType() {
		return new EJaxbWSQDLType();
	}

	/**
	 * Create an instance of {@link EJaxbReputationDegreeType.Appraisals }
	 * 
	 */
	public EJaxbReputationDegreeType.Appraisals createEJaxbReputationDegreeTypeAppraisals() {
		// EJaxbReputationDegreeType.Appraisals and EJaxbRecognitionDegreeType.Appraisals are
		// separate classes with the same simple name. The outer type in each method name is what
		// keeps the two factory methods apart.
		return new EJaxbReputationDegreeType.Appraisals();
	}

	/**
	 * Create an instance of {@link EJaxbBillCollectionType }
	 * 
	 */
	public EJaxbBillCollectionType createEJaxbBillCollectionType() {
		return new EJaxbBillCollectionType();
	}

	/**
	 * Create an instance of {@link EJaxbRenegementType }
	 * 
	 */
	public EJaxbRenegementType createEJaxbRenegementType() {
		return new EJaxbRenegementType();
	}

	/**
	 * Create an instance of {@link EJaxbWebServicesType }
	 * 
	 */
	public EJaxbWebServicesType createEJaxbWebServicesType() {
		return new EJaxbWebServicesType();
	}

	/**
	 * Create an instance of {@link EJaxbFunctionRequirementType }
	 * 
	 */
	public EJaxbFunctionRequirementType createEJaxbFunctionRequirementType() {
		return new EJaxbFunctionRequirementType();
	}

	/**
	 * Create an instance of {@link EJaxbBizValueFactorType }
	 * 
	 */
	public EJaxbBizValueFactorType createEJaxbBizValueFactorType() {
		return new EJaxbBizValueFactorType();
	}

	/**
	 * Create an instance of {@link EJaxbFunction }
	 * 
	 */
	public EJaxbFunction createEJaxbFunction() {
		// EJaxbFunction is a separate class from EJaxbFunctionType, with its own factory method.
		// One cannot be substituted for the other.
		return new EJaxbFunction();
	}

	/**
	 * Create an instance of {@link EJaxbMeasureFactor }
	 * 
	 */
	public EJaxbMeasureFactor createEJaxbMeasureFactor() {
		// EJaxbMeasureFactor and EJaxbMeasureFactorType are distinct classes, each created by its
		// own method.
		return new EJaxbMeasureFactor();
	}

	/**
	 * Create an instance of {@link EJaxbManagebilityType }
	 * 
	 */
	public EJaxbManagebilityType createEJaxbManagebilityType() {
		return new EJaxbManagebilityType();
	}

	/**
	 * Create an instance of {@link EJaxbMDType.ReadingSchedule }
	 * 
	 */
	public EJaxbMDType.ReadingSchedule createEJaxbMDTypeReadingSchedule() {
		return new EJaxbMDType.ReadingSchedule();
	}

	/**
	 * Create an instance of {@link EJaxbConformityType.TotalConformity }
	 * 
	 */
	public EJaxbConformityType.TotalConformity createEJaxbConformityTypeTotalConformity() {
		return new EJaxbConformityType.TotalConformity();
	}

	/**
	 * Create an instance of {@link EJaxbMeasureFactorType }
	 * 
	 */
	public EJaxbMeasureFactorType createEJaxbMeasureFactorType() {
		return new EJaxbMeasureFactorType();
	}

	/**
	 * Create an instance of {@link EJaxbSubPropertyType }
	 * 
	 */
	public EJaxbSubPropertyType createEJaxbSubPropertyType() {
		return new EJaxbSubPropertyType();
	}

	/**
	 * Create an instance of {@link EJaxbServiceBrand }
	 * 
	 */
	public EJaxbServiceBrand createEJaxbServiceBrand() {
		return new EJaxbServiceBrand();
	}

	/**
	 * Create an instance of {@link EJaxbEvalDegreeType }
	 * 
	 */
	public EJaxbEvalDegreeType createEJaxbEvalDegreeType() {
		return new EJaxbEvalDegreeType();
	}

	/**
	 * Create an instance of {@link EJaxbBillCollectionType.BillCollectionMethod.BCPolicy }
	 * 
	 */
	public EJaxbBillCollectionType.BillCollectionMethod.BCPolicy createEJaxbBillCollectionTypeBillCollectionMethodBCPolicy() {
		// BCPolicy is nested two levels deep. The method name joins the whole path of outer types,
		// so renaming either outer class also changes this method's name.
		return new EJaxbBillCollectionType.BillCollectionMethod.BCPolicy();
	}

	/**
	 * Create an instance of {@link EJaxbSpecificationType }
	 * 
	 */
	public EJaxbSpecificationType createEJaxbSpecificationType() {
		return new EJaxbSpecificationType();
	}

	/**
	 * Create an instance of {@link EJaxbRecognitionDegreeType }
	 * 
	 */
	public EJaxbRecognitionDegreeType createEJaxbRecognitionDegreeType() {
		return new EJaxbRecognitionDegreeType();
	}

	/**
	 * Create an instance of {@link EJaxbMDType }
	 * 
	 */
	public EJaxbMDType createEJaxbMDType() {
		return new EJaxbMDType();
	}

	/**
	 * Create an instance of {@link EJaxbPriceType }
	 * 
	 */
	public EJaxbPriceType createEJaxbPriceType() {
		return new EJaxbPriceType();
	}

	/**
	 * Create an instance of {@link EJaxbSecurityType }
	 * 
	 */
	public EJaxbSecurityType createEJaxbSecurityType() {
		return new EJaxbSecurityType();
	}

	/**
	 * Create an instance of {@link EJaxbReliableMessageType }
	 * 
	 */
	public EJaxbReliableMessageType createEJaxbReliableMessageType() {
		return new EJaxbReliableMessageType();
	}

	/**
	 * Create an instance of {@link EJaxbBPCollaborationType }
	 * 
	 */
	public EJaxbBPCollaborationType createEJaxbBPCollaborationType() {
		return new EJaxbBPCollaborationType();
	}

	/**
	 * Create an instance of {@link EJaxbSubProperty }
	 * 
	 */
	public EJaxbSubProperty createEJaxbSubProperty() {
		// EJaxbSubProperty and EJaxbSubPropertyType are distinct classes, each with its own
		// factory method.
		return new EJaxbSubProperty();
	}

	/**
	 * Create an instance of {@link EJaxbServiceCostType }
	 * 
	 */
	public EJaxbServiceCostType createEJaxbServiceCostType() {
		return new EJaxbServiceCostType();
	}

	/**
	 * Create an instance of {@link EJaxbTransactionabilityType }
	 * 
	 */
	public EJaxbTransactionabilityType createEJaxbTransactionabilityType() {
		return new EJaxbTransactionabilityType();
	}

	/**
	 * Create an instance of {@link EJaxbUserAppraisalType }
	 * 
	 */
	public EJaxbUserAppraisalType createEJaxbUserAppraisalType() {
		return new EJaxbUserAppraisalType();
	}

	/**
	 * Create an instance of {@link EJaxbInteroperabilityType }
	 * 
	 */
	public EJaxbInteroperabilityType createEJaxbInteroperabilityType() {
		return new EJaxbInteroperabilityType();
	}

	/**
	 * Create an instance of {@link EJaxbBizProcessFactorType }
	 * 
	 */
	public EJaxbBizProcessFactorType createEJaxbBizProcessFactorType() {
		return new EJaxbBizProcessFactorType();
	}

	/**
	 * Create an instance of {@link EJaxbWSType }
	 * 
	 */
	public EJaxbWSType createEJaxbWSType() {
		return new EJaxbWSType();
	}

	/**
	 * Create an instance of {@link EJaxbPropertyType }
	 * 
	 */
	public EJaxbPropertyType createEJaxbPropertyType() {
		return new EJaxbPropertyType();
	}

	/**
	 * Create an instance of {@link EJaxbCompensationType.CompensationPrice }
	 * 
	 */
	public EJaxbCompensationType.CompensationPrice createEJaxbCompensationTypeCompensationPrice() {
		return new EJaxbCompensationType.CompensationPrice();
	}

	/**
	 * Create an instance of {@link EJaxbParamType }
	 * 
	 */
	public EJaxbParamType createEJaxbParamType() {
		return new EJaxbParamType();
	}

	/**
	 * Create an instance of {@link EJaxbAppraisalsType }
	 * 
	 */
	public EJaxbAppraisalsType createEJaxbAppraisalsType() {
		return new EJaxbAppraisalsType();
	}

	/**
	 * Create an instance of {@link EJaxbQualityFactorType }
	 * 
	 */
	public EJaxbQualityFactorType createEJaxbQualityFactorType() {
		return new EJaxbQualityFactorType();
	}

	/**
	 * Create an instance of {@link EJaxbConformityType }
	 * 
	 */
	public EJaxbConformityType createEJaxbConformityType() {
		return new EJaxbConformityType();
	}

	/**
	 * Create an instance of {@link EJaxbRenegementType.RenegementPrice }
	 * 
	 */
	public EJaxbRenegementType.RenegementPrice createEJaxbRenegementTypeRenegementPrice() {
		return new EJaxbRenegementType.RenegementPrice();
	}

	/**
	 * Create an instance of {@link EJaxbReputationDegreeType }
	 * 
	 */
	public EJaxbReputationDegreeType createEJaxbReputationDegreeType() {
		return new EJaxbReputationDegreeType();
	}

	/**
	 * Create an instance of {@link EJaxbROIType.ROIEffectiveness }
	 * 
	 */
	public EJaxbROIType.ROIEffectiveness createEJaxbROITypeROIEffectiveness() {
		return new EJaxbROIType.ROIEffectiveness();
	}

	/**
	 * Create an instance of {@link EJaxbBillCollectionType.BillCollectionMethod }
	 * 
	 */
	public EJaxbBillCollectionType.BillCollectionMethod createEJaxbBillCollectionTypeBillCollectionMethod() {
		return new EJaxbBillCollectionType.BillCollectionMethod();
	}

	/**
	 * Create an instance of {@link EJaxbMetricType.MetricValue }
	 * 
	 */
	public EJaxbMetricType.MetricValue createEJaxbMetricTypeMetricValue() {
		return new EJaxbMetricType.MetricValue();
	}

	/**
	 * Create an instance of {@link EJaxbVariableType }
	 * 
	 */
	public EJaxbVariableType createEJaxbVariableType() {
		return new EJaxbVariableType();
	}

	/**
	 * Create an instance of {@link EJaxbConformityType.RuleCategoryComformity }
	 * 
	 */
	public EJaxbConformityType.RuleCategoryComformity createEJaxbConformityTypeRuleCategoryComformity() {
		return new EJaxbConformityType.RuleCategoryComformity();
	}

	/**
	 * Create an instance of {@link EJaxbPerformanceType }
	 * 
	 */
	public EJaxbPerformanceType createEJaxbPerformanceType() {
		return new EJaxbPerformanceType();
	}

	/**
	 * Create an instance of {@link EJaxbROIType }
	 * 
	 */
	public EJaxbROIType createEJaxbROIType() {
		return new EJaxbROIType();
	}

	/**
	 * Create an instance of {@link EJaxbContractDocType }
	 * 
	 */
	public EJaxbContractDocType createEJaxbContractDocType() {
		return new EJaxbContractDocType();
	}

	/**
	 * Create an instance of {@link EJaxbCompensationType }
	 * 
	 */
	public EJaxbCompensationType createEJaxbCompensationType() {
		return new EJaxbCompensationType();
	}

	/**
	 * Create an instance of {@link EJaxbPriceType.Price }
	 * 
	 */
	public EJaxbPriceType.Price createEJaxbPriceTypePrice() {
		return new EJaxbPriceType.Price();
	}

	/**
	 * Create an instance of {@link EJaxbConformityType.RuleCategoryComformity.RuleCategory }
	 * 
	 */
	public EJaxbConformityType.RuleCategoryComformity.RuleCategory createEJaxbConformityTypeRuleCategoryComformityRuleCategory() {
		return new EJaxbConformityType.RuleCategoryComformity.RuleCategory();
	}

	/**
	 * Create an instance of {@link EJaxbContractorsType }
	 * 
	 */
	public EJaxbContractorsType createEJaxbContractorsType() {
		return new EJaxbContractorsType();
	}

	/**
	 * Create an instance of {@link EJaxbRecognitionDegreeType.Appraisals }
	 * 
	 */
	public EJaxbRecognitionDegreeType.Appraisals createEJaxbRecognitionDegreeTypeAppraisals() {
		// This Appraisals class is nested in EJaxbRecognitionDegreeType and is distinct from the
		// one nested in EJaxbReputationDegreeType. An instance of one cannot be used where the
		// other is expected.
		return new EJaxbRecognitionDegreeType.Appraisals();
	}

	/**
	 * Create an instance of {@link EJaxbFunctionType }
	 * 
	 */
	public EJaxbFunctionType createEJaxbFunctionType() {
		return new EJaxbFunctionType();
	}

	/**
	 * Create an instance of {@link EJaxbEnvVariablesType }
	 * 
	 */
	public EJaxbEnvVariablesType createEJaxbEnvVariablesType() {
		return new EJaxbEnvVariablesType();
	}

	/**
	 * Create an instance of {@link EJaxbServiceUseEffect }
	 * 
	 */
	public EJaxbServiceUseEffect createEJaxbServiceUseEffect() {
		return new EJaxbServiceUseEffect();
	}

	/**
	 * Create an instance of {@link EJaxbEvalFactorType }
	 * 
	 */
	public EJaxbEvalFactorType createEJaxbEvalFactorType() {
		return new EJaxbEvalFactorType();
	}

	/**
	 * Create an instance of {@link EJaxbWSQDLType.WebServices }
	 * 
	 */
	public EJaxbWSQDLType.WebServices createEJaxbWSQDLTypeWebServices() {
		// WebServices nested in EJaxbWSQDLType is a different class from the top-level
		// EJaxbWebServicesType created above.
		return new EJaxbWSQDLType.WebServices();
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * 
	 * @param value
	 * @return javax.xml.bind.JAXBElement<cysafen.com.petalslink.ns.wsqdl10.EJaxbMetricType>
	 */
	@XmlElementDecl(namespace = "http://www.nca.or.kr/2006/wsqdl", name = "Accessability")
	public JAXBElement<EJaxbMetricType> createAccessability(EJaxbMetricType value) {
		// The null third argument is the scope; JAXBElement replaces null with GlobalScope, which
		// marks this as a top-level element declaration. The value may be null, in which case
		// isNil() on the wrapper reports true. A value whose runtime class is a subclass of
		// EJaxbMetricType is written with an xsi:type attribute, because the declared type stays
		// EJaxbMetricType.
		return new JAXBElement<EJaxbMetricType>(_Accessability_QNAME,
				EJaxbMetricType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * 
	 * @param value
	 * @return javax.xml.bind.JAXBElement<cysafen.com.petalslink.ns.wsqdl10.EJaxbInteroperabilityType>
	 */
	@XmlElementDecl(namespace = "http://www.nca.or.kr/2006/wsqdl", name = "Interoperability")
	public JAXBElement<EJaxbInteroperabilityType> createInteroperability(
			EJaxbInteroperabilityType value) {
		return new JAXBElement<EJaxbInteroperabilityType>(
				_Interoperability_QNAME, EJaxbInteroperabilityType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * 
	 * @param value
	 * @return javax.xml.bind.JAXBElement<cysafen.com.petalslink.ns.wsqdl10.EJaxbPriceType>
	 */
	@XmlElementDecl(namespace = "http://www.nca.or.kr/2006/wsqdl", name = "ServicePrice")
	public JAXBElement<EJaxbPriceType> createServicePrice(EJaxbPriceType value) {
		// ServicePrice wraps EJaxbPriceType. The element name is ServicePrice, not a name derived
		// from the class.
		return new JAXBElement<EJaxbPriceType>(_ServicePrice_QNAME,
				EJaxbPriceType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * 
	 * @param value
	 * @return javax.xml.bind.JAXBElement<cysafen.com.petalslink.ns.wsqdl10.EJaxbBizProcessFactorType>
	 */
	@XmlElementDecl(namespace = "http://www.nca.or.kr/2006/wsqdl", name = "BizProcessFactor")
	public JAXBElement<EJaxbBizProcessFactorType> createBizProcessFactor(
			EJaxbBizProcessFactorType value) {
		return new JAXBElement<EJaxbBizProcessFactorType>(_BizProcessFactor_QNAME,
				EJaxbBizProcessFactorType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * 
	 * @param value
	 * @return javax.xml.bind.JAXBElement<cysafen.com.petalslink.ns.wsqdl10.EJaxbServiceUseEffect>
	 */
	@XmlElementDecl(namespace = "http://www.nca.or.kr/2006/wsqdl", name = "ServiceUseEffect")
	public JAXBElement<EJaxbServiceUseEffect> createServiceUseEffect(
			EJaxbServiceUseEffect value) {
		return new JAXBElement<EJaxbServiceUseEffect>(_ServiceUseEffect_QNAME,
				EJaxbServiceUseEffect.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * 
	 * @param value
	 * @return javax.xml.bind.JAXBElement<cysafen.com.petalslink.ns.wsqdl10.EJaxbServiceCostType>
	 */
	@XmlElementDecl(namespace = "http://www.nca.or.kr/2006/wsqdl", name = "ServiceCost")
	public JAXBElement<EJaxbServiceCostType> createServiceCost(
			EJaxbServiceCostType value) {
		// ServiceCost is written under _ServiceCost_QNAME. The null scope makes it a global
		// element, like every other create method here.
		return new JAXBElement<EJaxbServiceCostType>(_ServiceCost_QNAME,
				EJaxbServiceCostType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * 
	 * @param value
	 * @return javax.xml.bind.JAXBElement<cysafen.com.petalslink.ns.wsqdl10.EJaxbUserAppraisalType>
	 */
	@XmlElementDecl(namespace = "http://www.nca.or.kr/2006/wsqdl", name = "BizEffectiveness")
	public JAXBElement<EJaxbUserAppraisalType> createBizEffectiveness(
			EJaxbUserAppraisalType value) {
		// The wrapper keeps a reference to the given value rather than a copy. Changes made to the
		// value after wrapping are visible when the element is marshalled, and one value wrapped
		// by two methods is shared by both wrappers.
		return new JAXBElement<EJaxbUserAppraisalType>(
				_BizEffectiveness_QNAME, EJaxbUserAppraisalType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * 
	 * @param value
	 * @return javax.xml.bind.JAXBElement<cysafen.com.petalslink.ns.wsqdl10.EJaxbMetricType>
	 */
	@XmlElementDecl(namespace = "http://www.nca.or.kr/2006/wsqdl", name = "ResponseTime")
	public JAXBElement<EJaxbMetricType> createResponseTime(EJaxbMetricType value) {
		// This method and createAccessability, createThroughput, createSuccessability and
		// createAvailability take the same type. Choosing the method is the only way to choose the
		// element name, so a value wrapped with the wrong one marshals under the wrong name
		// without any error.
		return new JAXBElement<EJaxbMetricType>(_ResponseTime_QNAME,
				EJaxbMetricType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * 
	 * @param value
	 * @return javax.xml.bind.JAXBElement<cysafen.com.petalslink.ns.wsqdl10.EJaxbBizValueFactorType>
	 */
	@XmlElementDecl(namespace = "http://www.nca.or.kr/2006/wsqdl", name = "BizValueFactor")
	public JAXBElement<EJaxbBizValueFactorType> createBizValueFactor(
			EJaxbBizValueFactorType value) {
		return new JAXBElement<EJaxbBizValueFactorType>(_BizValueFactor_QNAME,
				EJaxbBizValueFactorType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * 
	 * @param value
	 * @return javax.xml.bind.JAXBElement<cysafen.com.petalslink.ns.wsqdl10.EJaxbUserAppraisalType>
	 */
	@XmlElementDecl(namespace = "http://www.nca.or.kr/2006/wsqdl", name = "UserSatisfaction")
	public JAXBElement<EJaxbUserAppraisalType> createUserSatisfaction(
			EJaxbUserAppraisalType value) {
		// This wrapper differs from createBizEffectiveness only in its QName. The value type and
		// scope are the same.
		return new JAXBElement<EJaxbUserAppraisalType>(
				_UserSatisfaction_QNAME, EJaxbUserAppraisalType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * 
	 * @param value
	 * @return javax.xml.bind.JAXBElement<cysafen.com.petalslink.ns.wsqdl10.EJaxbServiceBrand>
	 */
	@XmlElementDecl(namespace = "http://www.nca.or.kr/2006/wsqdl", name = "ServiceBrand")
	public JAXBElement<EJaxbServiceBrand> createServiceBrand(
			EJaxbServiceBrand value) {
		return new JAXBElement<EJaxbServiceBrand>(_ServiceBrand_QNAME,
				EJaxbServiceBrand.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * 
	 * @param value
	 * @return javax.xml.bind.JAXBElement<cysafen.com.petalslink.ns.wsqdl10.EJaxbReputationDegreeType>
	 */
	@XmlElementDecl(namespace = "http://www.nca.or.kr/2006/wsqdl", name = "ReputationDegree")
	public JAXBElement<EJaxbReputationDegreeType> createReputationDegree(
			EJaxbReputationDegreeType value) {
		return new JAXBElement<EJaxbReputationDegreeType>(
				_ReputationDegree_QNAME, EJaxbReputationDegreeType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * 
	 * @param value
	 * @return javax.xml.bind.JAXBElement<cysafen.com.petalslink.ns.wsqdl10.EJaxbEvalFactorType>
	 */
	@XmlElementDecl(namespace = "http://www.nca.or.kr/2006/wsqdl", name = "EvalFactor")
	public JAXBElement<EJaxbEvalFactorType> createEvalFactor(
			EJaxbEvalFactorType value) {
		return new JAXBElement<EJaxbEvalFactorType>(_EvalFactor_QNAME,
				EJaxbEvalFactorType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * 
	 * @param value
	 * @return javax.xml.bind.JAXBElement<cysafen.com.petalslink.ns.wsqdl10.EJaxbUserAppraisalType>
	 */
	@XmlElementDecl(namespace = "http://www.nca.or.kr/2006/wsqdl", name = "BizSuitability")
	public JAXBElement<EJaxbUserAppraisalType> createBizSuitability(
			EJaxbUserAppraisalType value) {
		// BizSuitability wraps the shared EJaxbUserAppraisalType, so it is distinguished only by
		// _BizSuitability_QNAME.
		return new JAXBElement<EJaxbUserAppraisalType>(
				_BizSuitability_QNAME, EJaxbUserAppraisalType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * 
	 * @param value
	 * @return javax.xml.bind.JAXBElement<cysafen.com.petalslink.ns.wsqdl10.EJaxbUserAppraisalType>
	 */
	@XmlElementDecl(namespace = "http://www.nca.or.kr/2006/wsqdl", name = "UseConvenience")
	public JAXBElement<EJaxbUserAppraisalType> createUseConvenience(
			EJaxbUserAppraisalType value) {
		// UseConvenience also wraps EJaxbUserAppraisalType, and its element name comes only from
		// _UseConvenience_QNAME.
		return new JAXBElement<EJaxbUserAppraisalType>(
				_UseConvenience_QNAME, EJaxbUserAppraisalType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * 
	 * @param value
	 * @return javax.xml.bind.JAXBElement<cysafen.com.petalslink.ns.wsqdl10.EJaxbSecurityType>
	 */
	@XmlElementDecl(namespace = "http://www.nca.or.kr/2006/wsqdl", name = "Security")
	public JAXBElement<EJaxbSecurityType> createSecurity(EJaxbSecurityType value) {
		return new JAXBElement<EJaxbSecurityType>(_Security_QNAME,
				EJaxbSecurityType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * 
	 * @param value
	 * @return javax.xml.bind.JAXBElement<cysafen.com.petalslink.ns.wsqdl10.EJaxbWSQDLType>
	 */
	@XmlElementDecl(namespace = "http://www.nca.or.kr/2006/wsqdl", name = "WSQDL")
	public JAXBElement<EJaxbWSQDLType> createWSQDL(EJaxbWSQDLType value) {
		// The WSQDL element is built like the others: global scope, and the declared type
		// EJaxbWSQDLType.
		return new JAXBElement<EJaxbWSQDLType>(_WSQDL_QNAME,
				EJaxbWSQDLType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * 
	 * @param value
	 * @return javax.xml.bind.JAXBElement<cysafen.com.petalslink.ns.wsqdl10.EJaxbServiceSuitabilityType>
	 */
	@XmlElementDecl(namespace = "http://www.nca.or.kr/2006/wsqdl", name = "ServiceSuitability")
	public JAXBElement<EJaxbServiceSuitabilityType> createServiceSuitability(
			EJaxbServiceSuitabilityType value) {
		return new JAXBElement<EJaxbServiceSuitabilityType>(
				_ServiceSuitability_QNAME, EJaxbServiceSuitabilityType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * 
	 * @param value
	 * @return javax.xml.bind.JAXBElement<cysafen.com.petalslink.ns.wsqdl10.EJaxbManagebilityType>
	 */
	@XmlElementDecl(namespace = "http://www.nca.or.kr/2006/wsqdl", name = "Manageability")
	public JAXBElement<EJaxbManagebilityType> createManageability(
			EJaxbManagebilityType value) {
		// The local part written here comes from _Manageability_QNAME, and it must stay identical
		// to the name in the @XmlElementDecl above, not to the class name.
		return new JAXBElement<EJaxbManagebilityType>(_Manageability_QNAME,
				EJaxbManagebilityType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * 
	 * @param value
	 * @return javax.xml.bind.JAXBElement<cysafen.com.petalslink.ns.wsqdl10.EJaxbBillCollectionType>
	 */
	@XmlElementDecl(namespace = "http://www.nca.or.kr/2006/wsqdl", name = "BillCollection")
	public JAXBElement<EJaxbBillCollectionType> createBillCollection(
			EJaxbBillCollectionType value) {
		return new JAXBElement<EJaxbBillCollectionType>(_BillCollection_QNAME,
				EJaxbBillCollectionType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * 
	 * @param value
	 * @return javax.xml.bind.JAXBElement<cysafen.com.petalslink.ns.wsqdl10.EJaxbCompensationType>
	 */
	@XmlElementDecl(namespace = "http://www.nca.or.kr/2006/wsqdl", name = "Compensation")
	public JAXBElement<EJaxbCompensationType> createCompensation(
			EJaxbCompensationType value) {
		return new JAXBElement<EJaxbCompensationType>(_Compensation_QNAME,
				EJaxbCompensationType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * 
	 * @param value
	 * @return javax.xml.bind.JAXBElement<cysafen.com.petalslink.ns.wsqdl10.EJaxbMetricType>
	 */
	@XmlElementDecl(namespace = "http://www.nca.or.kr/2006/wsqdl", name = "Throughput")
	public JAXBElement<EJaxbMetricType> createThroughput(EJaxbMetricType value) {
		// Throughput is written with the same declared type as ResponseTime. Only
		// _Throughput_QNAME makes it a different element.
		return new JAXBElement<EJaxbMetricType>(_Throughput_QNAME,
				EJaxbMetricType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * 
	 * @param value
	 * @return javax.xml.bind.JAXBElement<cysafen.com.petalslink.ns.wsqdl10.EJaxbPerformanceType>
	 */
	@XmlElementDecl(namespace = "http://www.nca.or.kr/2006/wsqdl", name = "Performance")
	public JAXBElement<EJaxbPerformanceType> createPerformance(
			EJaxbPerformanceType value) {
		return new JAXBElement<EJaxbPerformanceType>(_Performance_QNAME,
				EJaxbPerformanceType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * 
	 * @param value
	 * @return javax.xml.bind.JAXBElement<cysafen.com.petalslink.ns.wsqdl10.EJaxbRecognitionDegreeType>
	 */
	@XmlElementDecl(namespace = "http://www.nca.or.kr/2006/wsqdl", name = "RecognitionDegree")
	public JAXBElement<EJaxbRecognitionDegreeType> createRecognitionDegree(
			EJaxbRecognitionDegreeType value) {
		return new JAXBElement<EJaxbRecognitionDegreeType>(
				_RecognitionDegree_QNAME, EJaxbRecognitionDegreeType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * 
	 * @param value
	 * @return javax.xml.bind.JAXBElement<cysafen.com.petalslink.ns.wsqdl10.EJaxbROIType>
	 */
	@XmlElementDecl(namespace = "http://www.nca.or.kr/2006/wsqdl", name = "ROI")
	public JAXBElement<EJaxbROIType> createROI(EJaxbROIType value) {
		// ROI uses EJaxbROIType, which is a different class from its nested
		// EJaxbROIType.ROIEffectiveness.
		return new JAXBElement<EJaxbROIType>(_ROI_QNAME, EJaxbROIType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * 
	 * @param value
	 * @return javax.xml.bind.JAXBElement<cysafen.com.petalslink.ns.wsqdl10.EJaxbMetricType>
	 */
	@XmlElementDecl(namespace = "http://www.nca.or.kr/2006/wsqdl", name = "Successability")
	public JAXBElement<EJaxbMetricType> createSuccessability(
			EJaxbMetricType value) {
		// Successability uses EJaxbMetricType like the other metric elements, so the QName passed
		// here is what identifies it.
		return new JAXBElement<EJaxbMetricType>(_Successability_QNAME,
				EJaxbMetricType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * 
	 * @param value
	 * @return javax.xml.bind.JAXBElement<cysafen.com.petalslink.ns.wsqdl10.EJaxbMetricType>
	 */
	@XmlElementDecl(namespace = "http://www.nca.or.kr/2006/wsqdl", name = "Availability")
	public JAXBElement<EJaxbMetricType> createAvailability(
			EJaxbMetricType value) {
		// Availability also shares EJaxbMetricType, and the same rule applies: the QName, not the
		// value, selects the element.
		return new JAXBElement<EJaxbMetricType>(_Availability_QNAME,
				EJaxbMetricType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }
	 * 
	 * @param value
	 * @return javax.xml.bind.JAXBElement<cysafen.com.petalslink.ns.wsqdl10.EJaxbRenegementType>
	 */
	@XmlElementDecl(namespace = "http://www.nca.or.kr/2006/wsqdl", name = "Renegement")
	public JAXBElement<EJaxbRenegementType> createRenegement(
			EJaxbRenegementType value) {
		return new JAXBElement<EJaxbRenegementType>(_Renegement_QNAME,
				EJaxbRenegementType.class, null, value);
	}

}
