// Stand-in for the geasywebeditor file repository api: the RPC service that reaches a file repository.
package com.sellefen.geasywebeditor.client.file.repository.service;

import com.google.gwt.user.client.rpc.RemoteService;

public interface FileRepositoryService extends RemoteService {
}
