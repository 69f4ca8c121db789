// Stand-in for the cysafen XML binding: the base of the JAXB model classes (it maps nothing itself).
package com.sellefen.cysafen.impl;

import javax.xml.bind.annotation.XmlTransient;

@XmlTransient
public abstract class AbstractJaxbModelObject {
}
