// Stand-in for the geasywebeditor file repository api: the asynchronous side of the file repository service.
package com.sellefen.geasywebeditor.client.file.repository.service;

public interface FileRepositoryServiceAsync {
}
