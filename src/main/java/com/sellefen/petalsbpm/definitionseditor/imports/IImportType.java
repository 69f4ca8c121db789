package com.sellefen.petalsbpm.definitionseditor.imports;

/**
 * A kind of document that can be imported into the definitions.
 */
public interface IImportType {
}
