/*
 * Tells Apollo how the schema's custom scalars map to Java: typeName gives the schema name and
 * javaType the class values take, with IDRef left as a plain Object.
 */
package type;

import com.apollographql.apollo.api.ScalarType;

import java.util.Date;

public enum CustomType implements ScalarType {
  DATETIME {
    @Override
    public String typeName() {
      return "DateTime";
    }

    @Override
    public Class javaType() {
      return Date.class;
    }
  },

  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public Class javaType() {
      return String.class;
    }
  },

  IDREF {
    @Override
    public String typeName() {
      return "IDRef";
    }

    @Override
    public Class javaType() {
      return Object.class;
    }
  }
}
