/*
 * Empty response type that deploy returns; it carries no fields.
 */
package fr.belmerix.gind.model.interpretation.config;

public class GJaxbDeployResponse {
}
