package com.cytalix.fitness.bodyshaper;

public final class ServerEndpoint {
  private final String host;
  private final String path;
  private final boolean secure;

  public ServerEndpoint(String host, String path, boolean secure) {
    this.host = host;
    this.path = path;
    this.secure = secure;
  }

  public final String getHost() {
    return this.host;
  }

  public final String getPath() {
    return this.path;
  }

  public final boolean isSecure() {
    return this.secure;
  }

  @Override
  public final String toString() {
    String str = this.secure ? "s" : "";
    String str2 = this.host;
    // Capacity is the scheme suffix length plus 7 for "http" and "://" plus the host length;
    // String.valueOf turns a null host into "null" so the length call cannot fail.
    StringBuilder stringBuilder = new StringBuilder((((String.valueOf(str).length() + 7) + String.valueOf(str2).length())));
    stringBuilder.append("http").append(str).append("://").append(str2);
    return stringBuilder.toString();
  }
}
