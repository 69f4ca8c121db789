// Stand-in for the geasytools model manager: the GWT generator that answers GWT.create for a model class (a proxy
// subclass of it), for an abstract binder (the hooks it leaves out, with empty bodies) and for ModelRegistry (what the
// browser knows of every model class: fields, proxies, superclasses).
package com.sellefen.geasytools.modeleditor.modelmanager.rebind;

import com.google.gwt.core.ext.Generator;
import com.google.gwt.core.ext.GeneratorContext;
import com.google.gwt.core.ext.TreeLogger;
import com.google.gwt.core.ext.UnableToCompleteException;
import com.google.gwt.core.ext.typeinfo.JClassType;
import com.google.gwt.core.ext.typeinfo.JConstructor;
import com.google.gwt.core.ext.typeinfo.JEnumType;
import com.google.gwt.core.ext.typeinfo.JField;
import com.google.gwt.core.ext.typeinfo.JMethod;
import com.google.gwt.core.ext.typeinfo.JParameterizedType;
import com.google.gwt.core.ext.typeinfo.JPrimitiveType;
import com.google.gwt.core.ext.typeinfo.JType;
import com.google.gwt.core.ext.typeinfo.TypeOracle;
import com.google.gwt.user.rebind.ClassSourceFileComposerFactory;
import com.google.gwt.user.rebind.SourceWriter;
import com.sellefen.geasytools.modeleditor.modelmanager.client.HasModelManager;
import com.sellefen.geasytools.modeleditor.modelmanager.client.ModelCopier;
import com.sellefen.geasytools.modeleditor.modelmanager.client.ModelProxySupport;
import com.sellefen.geasytools.modeleditor.modelmanager.client.ModelRegistry;
import com.sellefen.geasytools.modeleditor.modelmanager.client.cloneable.ICloneableProxy;
import com.sellefen.geasytools.modeleditor.modelmanager.client.detachable.IDetachableProxy;
import com.sellefen.geasytools.modeleditor.modelmanager.client.lookup.IHasLookupProxy;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.IWatchedModelProxy;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.Binder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.ModelBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.observable.IObservableProxy;
import com.sellefen.geasytools.modeleditor.modelmanager.client.observable.IObserver;
import com.sellefen.geasytools.modeleditor.modelmanager.client.reflection.IHasReflectionProxy;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IHasEditor;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IWidgetInstantiationHandler;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.WidgetProvider;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.template.DefaultTemplate;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.ListUIField;

import java.beans.Introspector;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The proxy of a model class C (C_ModelProxy, a subclass in C's package) implements
 * IHasReflectionProxy, ICloneableProxy, IDetachableProxy, IObservableProxy and IHasLookupProxy; its
 * public setters tell the observers. With an @Editor on C or a superclass it is an IHasEditor; with
 * a @ModelBinder it is an IWatchedModelProxy of the binder's bean, which it makes at instantiation.
 */
public class ModelManagerGenerator extends Generator {

	private static final String PROXY = "_ModelProxy";
	private static final String BINDER = "_ModelBinder";
	private static final String[] HOOKS = { "initializeWatchedModel", "bind", "onInstantiation" };

	@Override
	public String generate(TreeLogger logger, GeneratorContext context, String typeName)
			throws UnableToCompleteException {
		TypeOracle oracle = context.getTypeOracle();
		if (typeName.equals(ModelRegistry.class.getName())) {
			return registry(logger, context);
		}
		JClassType type = oracle.findType(typeName);
		if (type.isAssignableTo(oracle.findType(IBinder.class.getName()))) {
			return binder(logger, context, type, typeName);
		}
		if (!proxyable(type)) {
			logger.log(TreeLogger.ERROR, typeName + " is abstract, final or has no visible constructor without arguments");
			throw new UnableToCompleteException();
		}
		return proxy(logger, context, type);
	}

	// ---------------------------------------------------------------- proxies

	private String proxy(TreeLogger logger, GeneratorContext context, JClassType type)
			throws UnableToCompleteException {
		String pkg = type.getPackage().getName();
		String name = type.getName().replace('.', '_') + PROXY;
		PrintWriter pw = context.tryCreate(logger, pkg, name);
		if (pw == null) {
			return pkg + "." + name;
		}
		TypeOracle oracle = context.getTypeOracle();
		String model = type.getQualifiedSourceName();
		List<JClassType> chain = modelChain(oracle, type);
		Editor editor = null;
		ModelBinder modelBinder = null;
		for (JClassType k : chain) {
			if (editor == null) {
				editor = k.getAnnotation(Editor.class);
			}
			if (modelBinder == null) {
				modelBinder = k.getAnnotation(ModelBinder.class);
			}
		}
		JClassType binder = null;
		Binder binding = null;
		JClassType bean = null;
		if (modelBinder != null) {
			binder = oracle.findType(modelBinder.binder().getCanonicalName());
			for (JClassType k = binder; k != null && binding == null; k = k.getSuperclass()) {
				binding = k.getAnnotation(Binder.class);
			}
			if (binding == null) {
				logger.log(TreeLogger.ERROR, binder.getQualifiedSourceName() + " has no @Binder");
				throw new UnableToCompleteException();
			}
			bean = oracle.findType(binding.bindedModel().getCanonicalName());
		}

		ClassSourceFileComposerFactory f = new ClassSourceFileComposerFactory(pkg, name);
		f.addAnnotationDeclaration("@SuppressWarnings({\"unchecked\", \"rawtypes\"})");
		f.setSuperclass(model);
		f.addImplementedInterface(IHasReflectionProxy.class.getName() + "<" + model + ">");
		f.addImplementedInterface(ICloneableProxy.class.getName());
		f.addImplementedInterface(IDetachableProxy.class.getName() + "<" + model + ">");
		f.addImplementedInterface(IObservableProxy.class.getName() + "<" + model + ">");
		f.addImplementedInterface(IHasLookupProxy.class.getName());
		if (editor != null) {
			f.addImplementedInterface(IHasEditor.class.getName());
		}
		if (bean != null) {
			f.addImplementedInterface(IWatchedModelProxy.class.getName() + "<" + bean.getQualifiedSourceName() + ">");
		}
		SourceWriter w = f.createSourceWriter(context, pw);
		String support = ModelProxySupport.class.getName() + "<" + model + ">";
		w.println("private transient " + support + " support;");
		if (bean != null) {
			w.println("private transient " + IBinder.class.getName() + " binder;");
			w.println("private transient " + bean.getQualifiedSourceName() + " bindedModel;");
		}
		w.println("public " + name + "() {");
		w.println("  support = new " + support + "(this, " + model + ".class);");
		if (bean != null) {
			w.println("  binder = (" + IBinder.class.getName() + ") com.google.gwt.core.client.GWT.create("
					+ binder.getQualifiedSourceName() + ".class);");
			if (instantiable(bean) && bean.isPublic()) {
				w.println("  bindedModel = new " + bean.getQualifiedSourceName() + "();");
				w.println("  support.startSync();");
				w.println("  binder.initializeWatchedModel(this, bindedModel);");
				w.println("  support.endSync();");
				w.println("  push();");
				w.println("  support.startSync();");
				w.println("  binder.onInstantiation(this, bindedModel);");
				w.println("  support.endSync();");
			}
		}
		w.println("}");

		// setters tell the observers (and the bean); support is null while the superclass constructor runs
		for (JMethod m : type.getInheritableMethods()) {
			if (m.getName().startsWith("set") && m.getName().length() > 3 && m.getParameters().length == 1
					&& m.isPublic() && !m.isStatic() && !m.isFinal() && !m.isAbstract()
					&& m.getReturnType() == JPrimitiveType.VOID && chain.contains(m.getEnclosingType())) {
				String p = m.getParameters()[0].getType().getParameterizedQualifiedSourceName();
				w.println("public void " + m.getName() + "(" + p + " value) {");
				w.println("  super." + m.getName() + "(value);");
				w.println("  if (support != null) changed(\"" + Introspector.decapitalize(m.getName().substring(3)) + "\");");
				w.println("}");
			}
		}
		w.println("private void changed(String fieldName) {");
		w.println("  if (support.isSyncing()) return;");
		if (bean != null) {
			w.println("  push();");
		}
		w.println("  support.fireChange(fieldName);");
		w.println("}");

		w.println("public Object getFieldValue(String fieldName) {");
		w.println("  return support.getFieldValue(fieldName);");
		w.println("}");
		w.println("public void setFieldValue(String fieldName, Object value) {");
		w.println("  support.setFieldValue(fieldName, value);");
		w.println("  changed(fieldName);");
		w.println("}");
		w.println("public void copy(Object source) {");
		w.println("  super.copy(source);");
		w.println("  if (support != null) changed(null);");
		w.println("}");
		w.println("public " + model + " getDetachedModel() {");
		w.println("  return (" + model + ") " + ModelCopier.class.getName() + ".detach(this);");
		w.println("}");
		w.println("public void addObserver(" + IObserver.class.getName() + "<" + model + "> observer) {");
		w.println("  support.addObserver(observer);");
		w.println("}");
		w.println("public void removeObserver(" + IObserver.class.getName() + "<" + model + "> observer) {");
		w.println("  support.removeObserver(observer);");
		w.println("}");
		w.println("public void register(Object object) {");
		w.println("  support.register(object);");
		w.println("}");
		w.println("public Object lookup(Class<?> type) {");
		w.println("  return support.lookup(type);");
		w.println("}");
		if (bean != null) {
			writeBinding(logger, w, oracle, chain, bean, Arrays.asList(binding.watchedModelIgnoredFields()));
		}
		if (editor != null) {
			writeEditor(logger, w, chain, editor);
		}
		w.commit(logger);
		return pkg + "." + name;
	}

	/**
	 * push: the model's fields to the bean's setters of the same name, then the binder's bind; pull:
	 * the bean's getters to the model's fields, then initializeWatchedModel. Ignored fields, and those
	 * whose types do not fit, are left out.
	 */
	private void writeBinding(TreeLogger logger, SourceWriter w, TypeOracle oracle, List<JClassType> chain,
			JClassType bean, List<String> ignored) {
		String beanName = bean.getQualifiedSourceName();
		List<String> push = new ArrayList<String>();
		List<String> pull = new ArrayList<String>();
		for (JClassType k : chain) {
			for (JField field : k.getFields()) {
				String fieldName = field.getName();
				if (field.isStatic() || ignored.contains(fieldName)) {
					continue;
				}
				String property = Character.toUpperCase(fieldName.charAt(0)) + fieldName.substring(1);
				JType type = field.getType();
				JMethod setter = beanMethod(bean, "set" + property, 1);
				if (setter != null) {
					JType p = setter.getParameters()[0].getType();
					if (fits(oracle, type, p)) {
						String v = "support.getFieldValue(\"" + fieldName + "\")";
						if (p.isPrimitive() != null) {
							JPrimitiveType prim = p.isPrimitive();
							push.add("{ Object v = " + v + "; if (v != null) bindedModel." + setter.getName() + "(((" + prim.getQualifiedBoxedSourceName() + ") v)." + prim.getSimpleSourceName() + "Value()); }");
						} else {
							push.add("bindedModel." + setter.getName() + "((" + p.getErasedType().getQualifiedSourceName() + ") " + v + ");");
						}
					}
				}
				JMethod getter = beanMethod(bean, "get" + property, 0);
				if (getter == null) {
					getter = beanMethod(bean, "is" + property, 0);
				}
				if (getter != null && fits(oracle, getter.getReturnType(), type)) {
					if (type.isPrimitive() != null && getter.getReturnType().isPrimitive() == null) {
						pull.add("{ Object v = bindedModel." + getter.getName() + "(); if (v != null) support.setFieldValue(\"" + fieldName + "\", v); }");
					} else {
						pull.add("support.setFieldValue(\"" + fieldName + "\", bindedModel." + getter.getName() + "());");
					}
				}
			}
		}
		w.println("private void push() {");
		w.println("  if (bindedModel == null) return;");
		w.println("  support.startSync();");
		w.println("  try {");
		for (String line : push) {
			w.println("    " + line);
		}
		w.println("    binder.bind(this, bindedModel);");
		w.println("  } finally {");
		w.println("    support.endSync();");
		w.println("  }");
		w.println("}");
		w.println("private void pull() {");
		w.println("  support.startSync();");
		w.println("  try {");
		for (String line : pull) {
			w.println("    " + line);
		}
		w.println("    binder.initializeWatchedModel(this, bindedModel);");
		w.println("  } finally {");
		w.println("    support.endSync();");
		w.println("  }");
		w.println("}");
		w.println("public " + beanName + " getBindedModel() {");
		w.println("  return bindedModel;");
		w.println("}");
		w.println("public void setBindedModel(" + beanName + " bindedModel) {");
		w.println("  this.bindedModel = bindedModel;");
		w.println("  pull();");
		w.println("  support.fireChange(null);");
		w.println("}");
	}

	/**
	 * The form: one row per @Editor.Widget field, sorted by order (superclass fields first).
	 */
	private void writeEditor(TreeLogger logger, SourceWriter w, List<JClassType> chain, Editor editor) {
		List<JField> fields = new ArrayList<JField>();
		List<JClassType> topDown = new ArrayList<JClassType>(chain);
		Collections.reverse(topDown);
		for (JClassType k : topDown) {
			for (JField field : k.getFields()) {
				if (field.getAnnotation(Editor.Widget.class) != null) {
					fields.add(field);
				}
			}
		}
		Collections.sort(fields, new Comparator<JField>() {
			public int compare(JField a, JField b) {
				return Integer.compare(a.getAnnotation(Editor.Widget.class).order(), b.getAnnotation(Editor.Widget.class).order());
			}
		});
		String provider = WidgetProvider.class.getName();
		String template = editor.template().getCanonicalName();
		w.println("public " + DefaultTemplate.class.getName() + " getEditor(Object dataProvider) {");
		w.println("  " + provider + " provider = new " + provider + "(this, dataProvider);");
		for (JField field : fields) {
			Editor.Widget widget = field.getAnnotation(Editor.Widget.class);
			String label = widget.label().isEmpty() ? field.getName() : widget.label();
			String make;
			JType type = field.getType();
			if (widget.instantiationHandler() != IWidgetInstantiationHandler.class) {
				make = "new " + widget.instantiationHandler().getCanonicalName() + "()";
			} else if (type.getQualifiedSourceName().equals(String.class.getName())) {
				make = "new com.google.gwt.user.client.ui.TextBox()";
			} else if (type == JPrimitiveType.BOOLEAN || type.getQualifiedSourceName().equals(Boolean.class.getName())) {
				make = "new com.google.gwt.user.client.ui.CheckBox()";
			} else if (type.isEnum() != null) {
				JEnumType e = type.isEnum();
				make = "new " + ListUIField.class.getName() + "<" + e.getQualifiedSourceName() + ">(java.util.Arrays.asList("
						+ e.getQualifiedSourceName() + ".values()))";
			} else {
				logger.log(TreeLogger.WARN, field.getEnclosingType().getName() + "." + field.getName()
						+ ": no widget for its type without an instantiation handler");
				continue;
			}
			w.println("  provider.add(\"" + field.getName() + "\", \"" + escape(label) + "\", " + make + ");");
		}
		w.println("  " + template + " template = new " + template + "();");
		w.println("  template.bind(this, provider);");
		w.println("  return template;");
		w.println("}");
	}

	// ---------------------------------------------------------------- binders

	/**
	 * The hooks the abstract binder leaves out get empty bodies; a concrete binder is made as it is.
	 */
	private String binder(TreeLogger logger, GeneratorContext context, JClassType type, String typeName)
			throws UnableToCompleteException {
		if (!type.isAbstract()) {
			return typeName;
		}
		String pkg = type.getPackage().getName();
		String name = type.getName().replace('.', '_') + BINDER;
		PrintWriter pw = context.tryCreate(logger, pkg, name);
		if (pw == null) {
			return pkg + "." + name;
		}
		JClassType[] args = null;
		for (JClassType k : type.getFlattenedSupertypeHierarchy()) {
			JParameterizedType p = k.isParameterized();
			if (p != null && p.getBaseType().getQualifiedSourceName().equals(IBinder.class.getName())) {
				args = p.getTypeArgs();
			}
		}
		if (args == null) {
			logger.log(TreeLogger.ERROR, typeName + " does not name the types of its IBinder");
			throw new UnableToCompleteException();
		}
		ClassSourceFileComposerFactory f = new ClassSourceFileComposerFactory(pkg, name);
		f.setSuperclass(type.getQualifiedSourceName());
		SourceWriter w = f.createSourceWriter(context, pw);
		for (String hook : HOOKS) {
			if (!implemented(type, hook)) {
				w.println("public void " + hook + "(" + args[0].getParameterizedQualifiedSourceName() + " watchedModel, "
						+ args[1].getParameterizedQualifiedSourceName() + " modelToBind) {");
				w.println("}");
			}
		}
		w.commit(logger);
		return pkg + "." + name;
	}

	private boolean implemented(JClassType type, String hook) {
		for (JClassType k = type; k != null; k = k.getSuperclass()) {
			for (JMethod m : k.getMethods()) {
				if (m.getName().equals(hook) && m.getParameters().length == 2 && !m.isAbstract()) {
					return true;
				}
			}
		}
		return false;
	}

	// ---------------------------------------------------------------- registry

	private String registry(TreeLogger logger, GeneratorContext context) throws UnableToCompleteException {
		String pkg = ModelRegistry.class.getPackage().getName();
		String name = "ModelRegistry_Impl";
		PrintWriter pw = context.tryCreate(logger, pkg, name);
		if (pw == null) {
			return pkg + "." + name;
		}
		TypeOracle oracle = context.getTypeOracle();
		JClassType root = oracle.findType(HasModelManager.class.getName());
		JClassType proxyType = oracle.findType(ICloneableProxy.class.getName());
		List<JClassType> models = new ArrayList<JClassType>();
		for (JClassType t : root.getSubtypes()) {
			if (t.isClass() != null && accessible(t) && !t.isAssignableTo(proxyType) && !t.getName().endsWith(PROXY)) {
				models.add(t);
			}
		}
		Collections.sort(models, new Comparator<JClassType>() {
			public int compare(JClassType a, JClassType b) {
				return a.getQualifiedSourceName().compareTo(b.getQualifiedSourceName());
			}
		});
		List<String> proxies = new ArrayList<String>();
		for (JClassType t : models) {
			proxies.add(proxyable(t) ? proxy(logger, context, t) : null);
		}

		ClassSourceFileComposerFactory f = new ClassSourceFileComposerFactory(pkg, name);
		f.setSuperclass(ModelRegistry.class.getName());
		SourceWriter w = f.createSourceWriter(context, pw);
		StringBuilder natives = new StringBuilder();

		w.println("public Object newInstance(Class<?> k, boolean proxy) {");
		for (int i = 0; i < models.size(); i++) {
			JClassType t = models.get(i);
			if (!instantiable(t)) {
				continue;
			}
			String plain;
			if (t.findConstructor(new JType[0]).isPublic()) {
				plain = "new " + t.getQualifiedSourceName() + "()";
			} else {
				plain = "n" + i + "()";
				natives.append("private static native Object n" + i + "() /*-{\n  return @" + t.getQualifiedBinaryName()
						+ "::new()();\n}-*/;\n");
			}
			String proxy = proxies.get(i) == null ? "null" : "new " + proxies.get(i) + "()";
			w.println("  if (k == " + t.getQualifiedSourceName() + ".class) return proxy ? " + proxy + " : " + plain + ";");
		}
		w.println("  return null;");
		w.println("}");

		w.println("public Class<?> modelClassOf(Object model) {");
		w.println("  Class<?> k = model.getClass();");
		for (int i = 0; i < models.size(); i++) {
			if (proxies.get(i) != null) {
				w.println("  if (k == " + proxies.get(i) + ".class) return " + models.get(i).getQualifiedSourceName() + ".class;");
			}
		}
		w.println("  return k;");
		w.println("}");

		w.println("public Class<?> superclassOf(Class<?> k) {");
		for (JClassType t : models) {
			JClassType s = t.getSuperclass();
			if (models.contains(s)) {
				w.println("  if (k == " + t.getQualifiedSourceName() + ".class) return " + s.getQualifiedSourceName() + ".class;");
			}
		}
		w.println("  return null;");
		w.println("}");

		StringBuilder copy = new StringBuilder();
		StringBuilder get = new StringBuilder();
		StringBuilder set = new StringBuilder();
		int n = 0;
		for (JClassType t : models) {
			String test = "  if (k == " + t.getQualifiedSourceName() + ".class) {\n";
			copy.append(test);
			get.append(test);
			set.append(test);
			for (JField field : t.getFields()) {
				if (field.isStatic()) {
					continue;
				}
				String g = "g" + n;
				String s = "s" + n;
				n++;
				JPrimitiveType prim = field.getType().isPrimitive();
				String jsType = prim != null ? prim.getSimpleSourceName() : "Object";
				String ref = "@" + t.getQualifiedBinaryName() + "::" + field.getName();
				String unsafe = prim == JPrimitiveType.LONG ? "@com.google.gwt.core.client.UnsafeNativeLong\n" : "";
				natives.append(unsafe + "private static native " + jsType + " " + g + "(Object o) /*-{\n  return o." + ref + ";\n}-*/;\n");
				natives.append(unsafe + "private static native void " + s + "(Object o, " + jsType + " v) /*-{\n  o." + ref + " = v;\n}-*/;\n");
				String match = "    if (\"" + field.getName() + "\".equals(name)) ";
				if (prim != null) {
					copy.append("    " + s + "(to, " + g + "(from));\n");
					get.append(match + "return " + prim.getQualifiedBoxedSourceName() + ".valueOf(" + g + "(o));\n");
					set.append(match + "{ " + s + "(o, ((" + prim.getQualifiedBoxedSourceName() + ") v)." + jsType + "Value()); return true; }\n");
				} else {
					JClassType erased = field.getType().getErasedType().isClassOrInterface();
					String cast = erased != null && accessible(erased) ? "(" + erased.getQualifiedSourceName() + ") " : "";
					copy.append("    " + s + "(to, copier.transform(" + g + "(from)));\n");
					get.append(match + "return " + g + "(o);\n");
					set.append(match + "{ " + s + "(o, " + cast + "v); return true; }\n");
				}
			}
			copy.append("    return;\n  }\n");
			get.append("    return NO_FIELD;\n  }\n");
			set.append("    return false;\n  }\n");
		}
		w.println("public void copyDeclaredFields(Class<?> k, Object from, Object to, " + ModelCopier.class.getName() + " copier) {");
		w.print(copy.toString());
		w.println("}");
		w.println("public Object getField(Class<?> k, Object o, String name) {");
		w.print(get.toString());
		w.println("  return NO_FIELD;");
		w.println("}");
		w.println("public boolean setField(Class<?> k, Object o, String name, Object v) {");
		w.print(set.toString());
		w.println("  return false;");
		w.println("}");
		w.print(natives.toString());
		w.commit(logger);
		return pkg + "." + name;
	}

	// ---------------------------------------------------------------- helpers

	/**
	 * The type and its superclasses below HasModelManager, the type first.
	 */
	private List<JClassType> modelChain(TypeOracle oracle, JClassType type) {
		JClassType root = oracle.findType(HasModelManager.class.getName());
		List<JClassType> chain = new ArrayList<JClassType>();
		for (JClassType k = type; k != null && k != root && k.getSuperclass() != null; k = k.getSuperclass()) {
			chain.add(k);
		}
		return chain;
	}

	private boolean instantiable(JClassType t) {
		JConstructor c = t.findConstructor(new JType[0]);
		return t.isClass() != null && !t.isAbstract() && c != null && !c.isPrivate();
	}

	private boolean proxyable(JClassType t) {
		return instantiable(t) && !t.isFinal() && (t.getEnclosingType() == null || t.isStatic());
	}

	private boolean accessible(JClassType t) {
		for (JClassType k = t; k != null; k = k.getEnclosingType()) {
			if (!k.isPublic()) {
				return false;
			}
		}
		return true;
	}

	private JMethod beanMethod(JClassType bean, String name, int parameters) {
		for (JMethod m : bean.getInheritableMethods()) {
			if (m.getName().equals(name) && m.getParameters().length == parameters && m.isPublic() && !m.isStatic()) {
				return m;
			}
		}
		return null;
	}

	/**
	 * Whether a value of type from can be given where to is expected (boxing allowed, generics
	 * erased).
	 */
	private boolean fits(TypeOracle oracle, JType from, JType to) {
		JClassType f = boxed(oracle, from);
		JClassType t = boxed(oracle, to);
		return f != null && t != null && f.isAssignableTo(t);
	}

	private JClassType boxed(TypeOracle oracle, JType type) {
		if (type.isPrimitive() != null) {
			return type == JPrimitiveType.VOID ? null : oracle.findType(type.isPrimitive().getQualifiedBoxedSourceName());
		}
		return type.getErasedType().isClassOrInterface();
	}
}
