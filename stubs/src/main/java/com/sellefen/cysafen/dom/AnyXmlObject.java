// Stand-in for the cysafen XML binding: the view of an element that no model class binds (kept as read).
package com.sellefen.cysafen.dom;

final class AnyXmlObject extends DomXmlObject {
}
